// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink), which no registry serves:
// what a placeholder ad (a box with the word "Ad") reports about itself: it comes from the Baidu network (firm id
// 22) under the placement asked for, with a made-up eCPM (in yuan) derived from that placement id.
package com.anythink.core.api;

import adstub.AdPlaceholder;
import java.util.HashMap;
import java.util.Map;

public class ATAdInfo {
    private static final int FIRM_BAIDU = 22;
    private final String placementId;
    private final Map<String, Object> extInfoMap = new HashMap<>();

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public Map<String, Object> getExtInfoMap() {
        return extInfoMap;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    /**
     * Fixed here; the real SDK gives the filling network's.
     */
    public int getNetworkFirmId() {
        return FIRM_BAIDU;
    }

    public double getEcpm() {
        return AdPlaceholder.cents(placementId) / 100.0;
    }
}
