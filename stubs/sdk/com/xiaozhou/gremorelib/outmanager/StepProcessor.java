// Stand-in for the maker's ad and compliance SDK (no ads are shown), written from the app's calls.
package com.xiaozhou.gremorelib.outmanager;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.xiaozhou.gremorelib.IPolicyDialogCallback;
import com.xiaozhou.gremorelib.outmanager.listener.IRemoveProgressListener;
import com.xiaozhou.gremorelib.outmanager.listener.ISplashListener;

import java.util.Map;

/**
 * The app's steps at start, splash, home and web page. No ad, no risk check: only the policy
 * agreement is kept, in the stand-in's own shared preferences.
 */
public class StepProcessor {

    public static final String paramChannel = "channel";
    public static final String paramDebug = "debug";
    public static final String paramExpireTime = "expireTime";

    private static final String PREFS_NAME = "gremorelib";
    private static final String KEY_POLICY_AGREED = "policyAgreed";

    private static Application application;
    /** The expiry value as handed in; kept only, nothing is decided by it. */
    private static Object expireTime;
    private static boolean splashLoadEnd;

    public interface IPreCheckLoading {
        void onFinish();

        void onProgress(int progress);
    }

    public static void stepInAppCreate(Application app, Map<String, Object> settings) {
        application = app;
        expireTime = settings.get(paramExpireTime);
    }

    /** No splash ad on return from the background. */
    public static boolean stepNeedAwakeSplash() {
        return false;
    }

    /** Reports full progress, then finishes, posted to the main thread. */
    public static void preCheckLoading(IPreCheckLoading callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onProgress(100);
            callback.onFinish();
        });
    }

    /** A new loading run starts, so its end is not marked yet. */
    public static void stepInLoadingStart(Activity activity) {
        splashLoadEnd = false;
    }

    /** No check: the listener is never called, so the splash animation runs to its end. */
    public static void stepLoadingCheck(Activity activity, ViewGroup adContainer, ISplashListener listener) {
    }

    public static boolean isSplashLoadEnd() {
        return splashLoadEnd;
    }

    public static void setSplashLoadEnd() {
        splashLoadEnd = true;
    }

    public static void stepInLoadingEnd(IRemoveProgressListener listener) {
        listener.removeProgressListener();
    }

    /** Stores the agreement, so it holds on the next start. */
    public static void stepAgreePolicy() {
        prefs().edit().putBoolean(KEY_POLICY_AGREED, true).apply();
    }

    /** Read by RiskManager.canGotoStartLoading. */
    public static boolean isPolicyAgreed() {
        return prefs().getBoolean(KEY_POLICY_AGREED, false);
    }

    /**
     * Nothing to do: the home screen is only reached after the splash's policy agreement.
     */
    public static void stepInitHome(Activity activity, IPolicyDialogCallback callback) {
    }

    public static void stepAutoAgree(Activity activity) {
    }

    public static void stepDestroyHome() {
    }

    public static void stepStopHome() {
    }

    public static void stepListenerWebPage(WebView webView) {
    }

    public static void stepWebPageEnd() {
    }

    private static SharedPreferences prefs() {
        return application.getSharedPreferences(PREFS_NAME, Application.MODE_PRIVATE);
    }
}
