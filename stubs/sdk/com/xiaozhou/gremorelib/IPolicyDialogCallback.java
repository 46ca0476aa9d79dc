// Stand-in for the maker's ad and compliance SDK (no ads are shown), written from the app's calls.
package com.xiaozhou.gremorelib;

/**
 * Answers of the policy dialog. onSure has an empty default because MainActivity's callback leaves
 * it out.
 */
public interface IPolicyDialogCallback {

    default void onSure() {
    }

    void onCancel();

    void onClickUserPolicy();

    void onClickPrivacyPolicy();
}
