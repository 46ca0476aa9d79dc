// Stand-in for the maker's ad and compliance SDK (no ads are shown), written from the app's calls.
package com.xiaozhou.gremorelib.outmanager;

public class OutCommProcessor {

    /** Device label shown on the splash; the stand-in has none. */
    public static String getSsid() {
        return "";
    }
}
