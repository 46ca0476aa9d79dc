// Stand-in for the maker's ad and compliance SDK (no ads are shown), written from the app's calls.
package com.xiaozhou.gremorelib.outmanager;

import android.app.Activity;

import com.xiaozhou.gremorelib.outmanager.listener.IOutRewardCallback;

/**
 * Reward ads: none is shown; the reward is given at once, so the caller's job goes on.
 */
public class OutRewardAdProcessor {

    public static void showRewardAd(Activity activity, String event, IOutRewardCallback callback) {
        callback.onRewardEnd();
    }
}
