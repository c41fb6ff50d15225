// Stand-in for the Tencent GDT (YLH) ad SDK (com.qq.e), which no registry serves:
// one self-rendered native ad. It has no video to resume; its events would come from the view a renderer binds.
package com.qq.e.ads.nativ;

public class NativeUnifiedADData {
    private NativeADEventListener listener;

    NativeUnifiedADData() {
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.listener = listener;
    }

    public void resume() {
    }

    public void destroy() {
        listener = null;
    }
}
