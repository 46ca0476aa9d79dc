package com.dalvenor.duoduoring.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalvenor.duoduoring.base.BaseApp;

/**
 * String settings kept in one preferences file of the app. A key never set reads as "".
 */
public class SPUtil {
    private static final String SP_NAME = "duoduoring";

    private static SharedPreferences getSp() {
        return BaseApp.instance.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static String get(String key) {
        return getSp().getString(key, "");
    }

    public static void set(String key, String value) {
        getSp().edit().putString(key, value).apply();
    }
}
