// Stand-in for the maker's ad and compliance SDK (no ads are shown), written from the app's calls.
package com.xiaozhou.gremorelib.outmanager;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Native ads: none is shown, the container is left as it is.
 */
public class OutNativeProcessor {

    public static void showNativeAd(Activity activity, ViewGroup container, String event) {
    }
}
