// Stand-in for the maker's ad and compliance SDK (no ads are shown), written from the app's calls.
package com.xiaozhou.gremorelib.outmanager;

import android.app.Activity;

import com.xiaozhou.gremorelib.IShowListener;

/**
 * Interstitial ads: none is shown. A caller waiting for the end is told at once.
 */
public class OutIntAdProcessor {

    public static void showSingleIntAd(Activity activity, String event) {
    }

    public static void showTwoIntAd(Activity activity, String event) {
    }

    public static void showTwoIntAd(Activity activity, String event, IShowListener listener) {
        listener.onAdEnd();
    }
}
