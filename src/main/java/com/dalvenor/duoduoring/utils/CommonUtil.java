package com.dalvenor.duoduoring.utils;

import com.dalvenor.duoduoring.base.BaseApp;

import java.util.Locale;

public class CommonUtil {

    public static int dip2px(int dp) {
        return dip2px((float) dp);
    }

    public static int dip2px(float dp) {
        float density = BaseApp.instance.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Milliseconds as "mm:ss", for example 65000 gives "01:05".
     */
    public static String stringForTime(int ms) {
        int totalSeconds = ms / 1000;
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /**
     * The app's version name from the package manager, or "" if it cannot be read.
     */
    public static String getVersion() {
        try {
            return BaseApp.instance.getPackageManager().getPackageInfo(BaseApp.instance.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
