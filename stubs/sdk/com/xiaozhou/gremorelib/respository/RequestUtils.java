// Stand-in for the maker's ad and compliance SDK (no ads are shown), written from the app's calls.
package com.xiaozhou.gremorelib.respository;

import java.util.HashMap;
import java.util.Map;

public class RequestUtils {

    /**
     * A new mutable map each call, since callers add their own parameters to it. The stand-in adds
     * no base parameters.
     */
    public static Map<String, String> getBaseQueryMap() {
        return new HashMap<String, String>();
    }
}
