// Stand-in for the maker's ad and compliance SDK (no ads are shown), written from the app's calls.
package com.xiaozhou.gremorelib.outmanager.listener;

public interface IOutRewardCallback {

    void onRewardEnd();
}
