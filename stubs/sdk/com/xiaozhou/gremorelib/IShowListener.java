// Stand-in for the maker's ad and compliance SDK (no ads are shown), written from the app's calls.
package com.xiaozhou.gremorelib;

/**
 * Told when an ad is over. A class, since MainActivity calls super.onAdEnd().
 */
public class IShowListener {

    public void onAdEnd() {
    }
}
