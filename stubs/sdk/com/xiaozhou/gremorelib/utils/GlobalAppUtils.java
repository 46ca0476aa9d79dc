// Stand-in for the maker's ad and compliance SDK (no ads are shown), written from the app's calls.
package com.xiaozhou.gremorelib.utils;

public class GlobalAppUtils {

    /** Whether system animations are off; kept only, nothing reads it. */
    private static boolean animClose;

    public static void setAnimClose(boolean close) {
        animClose = close;
    }
}
