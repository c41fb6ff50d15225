// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink), which no registry serves:
// the device ids the app hands to the SDK, kept as given.
package com.anythink.core.api;

public class ATUserDeviceInfo {
    private String gaid;
    private String oaid;
    private String imei;

    public void setDevGaid(String gaid) {
        this.gaid = gaid;
    }

    public void setDevOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setDevImei(String imei) {
        this.imei = imei;
    }
}
