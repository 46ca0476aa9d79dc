// Stand-in for the maker's ad and compliance SDK (no ads are shown), written from the app's calls.
package com.xiaozhou.gremorelib.outmanager;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class OutActivityManager {

    /** Weak, so a finished activity is not kept alive. */
    private static WeakReference<Activity> frontActivity = new WeakReference<>(null);

    public static void setFrontActivity(Activity activity) {
        frontActivity = new WeakReference<>(activity);
    }

    /** The activity last set by setFrontActivity, or null. */
    public static Activity getTopActivity() {
        return frontActivity.get();
    }
}
