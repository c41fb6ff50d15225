// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (com.bytedance.sdk.openadsdk), which no registry serves:
// the mediation side of one of its placeholder ads (a box with the word "Ad"): readiness, the network that
// "served" it (the stand-in itself) and a made-up eCPM derived from the code id.
package com.bytedance.sdk.openadsdk;

import adstub.AdPlaceholder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationShakeViewListener;
import java.util.Collections;
import java.util.List;

public class MediationBaseManager {
    private static final String NETWORK = "pangle";
    private final MediationAdEcpmInfo showEcpm;
    private final List<MediationAdLoadInfo> adLoadInfo;
    private boolean ready = true;

    MediationBaseManager(String codeId, String adType) {
        showEcpm = new MediationAdEcpmInfo(NETWORK, codeId, String.valueOf(AdPlaceholder.cents(codeId)));
        adLoadInfo = Collections.singletonList(new MediationAdLoadInfo(codeId, NETWORK, adType, 0, ""));
    }

    public boolean isReady() {
        return ready;
    }

    /** The placeholder view is drawn by the SDK ("express"), so callers add it as it is. */
    public boolean isExpress() {
        return true;
    }

    /** The placeholder has no shake view, so this listener is never called. */
    public void setShakeViewListener(MediationShakeViewListener listener) {
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }

    public List<MediationAdLoadInfo> getAdLoadInfo() {
        return adLoadInfo;
    }

    public void destroy() {
        ready = false;
    }
}
