// Stand-in for the maker's ad and compliance SDK (no ads are shown), written from the app's calls.
package com.xiaozhou.gremorelib.outmanager.listener;

/**
 * Lets the splash check steer the loading animation. The stand-in's check never calls it.
 */
public interface ISplashListener {

    void showRisk2PrivacyDialog();

    void cancelProgressLoading();

    void pauseProgressLoading();

    void resumeProgressLoading();
}
