/*
 * Initialises the application. It installs MultiDex on API 21 and below, passes channel, debug and
 * expiry settings to StepProcessor, and creates the AppViewModel that BaseActivity reads through
 * the static appViewModel field. A lifecycle callback counts started activities to tell when the
 * app has gone to the background. When the app returns through any activity other than the splash
 * or player screens and StepProcessor asks for it, SplashActivity is launched with isFromAwake
 * set. Each resumed BaseActivity is reported to OutActivityManager as the front activity.
 */
package com.dalvenor.duoduoring.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.multidex.MultiDex;

import com.dalvenor.duoduoring.BuildConfig;
import com.dalvenor.duoduoring.activity.PlayActivity;
import com.dalvenor.duoduoring.activity.SplashActivity;
import com.xiaozhou.gremorelib.outmanager.OutActivityManager;
import com.xiaozhou.gremorelib.outmanager.StepProcessor;

import java.util.HashMap;
import java.util.Map;

public class BaseApp extends Application implements ViewModelStoreOwner {

    public static Application instance;

    public static AppViewModel appViewModel;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            MultiDex.install(base);
        }
    }

    /**
     * isBackground becomes true when the started count falls to zero. The next start clears it,
     * after that start has run its splash check.
     */
    private static boolean isBackground = false;
    private static int activityCount = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Map<String, Object> settings = new HashMap<String, Object>();
        settings.put(StepProcessor.paramChannel,"vivo");
        settings.put(StepProcessor.paramDebug, false);
        settings.put(StepProcessor.paramExpireTime, BuildConfig.expireTime);
        StepProcessor.stepInAppCreate(this, settings);

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                activityCount++;
                // The check runs before isBackground is reset, so only the first start after the
                // app left the foreground can relaunch the splash screen.
                if (isBackground && !(activity instanceof SplashActivity) && !(activity instanceof PlayActivity)) {
                    if (StepProcessor.stepNeedAwakeSplash()) {
                        Intent in = new Intent(activity, SplashActivity.class);
                        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        in.putExtra("isFromAwake", true);
                        activity.startActivity(in);
                        // overridePendingTransition(0, 0) removes the switch animation for the
                        // splash launch.
                        activity.overridePendingTransition(0, 0);
                    }
                }
                isBackground = false;
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                if (activity instanceof BaseActivity) {
                    OutActivityManager.setFrontActivity(activity);
                }
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                activityCount--;
                // Clamping at zero stops an unmatched stop from pushing the count negative.
                // Example: two activities started and both stopped gives a count of 0 and sets
                // background.
                if (activityCount <= 0) {
                    isBackground = true;
                    activityCount = 0;
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {

            }
        });

        // Readers must go through this static field. getViewModelStore returns a new store on each
        // call, so asking the provider again would give a different instance.
        appViewModel = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(this))
                .get(AppViewModel.class);
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return new ViewModelStore();
    }
}
