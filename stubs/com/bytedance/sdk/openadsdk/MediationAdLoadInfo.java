// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (com.bytedance.sdk.openadsdk), which no registry serves:
// one network attempt behind a placeholder ad's load.
package com.bytedance.sdk.openadsdk;

public class MediationAdLoadInfo {
    private final String mediationRit;
    private final String adnName;
    private final String adType;
    private final int errCode;
    private final String errMsg;

    MediationAdLoadInfo(String mediationRit, String adnName, String adType, int errCode, String errMsg) {
        this.mediationRit = mediationRit;
        this.adnName = adnName;
        this.adType = adType;
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    public String getMediationRit() {
        return mediationRit;
    }

    public String getAdnName() {
        return adnName;
    }

    public String getAdType() {
        return adType;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
