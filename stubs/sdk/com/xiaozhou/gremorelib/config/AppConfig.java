// Stand-in for the maker's ad and compliance SDK (no ads are shown), written from the app's calls.
package com.xiaozhou.gremorelib.config;

public class AppConfig {

    /**
     * Base address for relative cover paths: the ring server, from the "ring.host" setting (as
     * net/ApiUtil), no trailing slash.
     */
    public static String getSonBaseUrl() {
        return System.getProperty("ring.host", "https://ring.example");
    }
}
