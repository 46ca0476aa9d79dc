// Stand-in for the maker's ad and compliance SDK (no ads are shown), written from the app's calls.
package com.xiaozhou.gremorelib.risk.manager;

import com.xiaozhou.gremorelib.outmanager.StepProcessor;

public class RiskManager {

    /**
     * True only once the policy was agreed (StepProcessor.stepAgreePolicy), on this or an earlier
     * start.
     */
    public static boolean canGotoStartLoading() {
        return StepProcessor.isPolicyAgreed();
    }
}
