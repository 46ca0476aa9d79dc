/*
 * Holds the list of scanned local ringtones as one object, so the whole list can be turned into
 * JSON and back.
 */
package com.dalvenor.duoduoring.entity;

import java.io.Serializable;
import java.util.List;

public class LocalRingCache implements Serializable {
    private List<RingInfo> ringInfos;

    public List<RingInfo> getRingInfos() {
        return ringInfos;
    }

    public void setRingInfos(List<RingInfo> ringInfos) {
        this.ringInfos = ringInfos;
    }
}
