// Stand-in for the Tencent GDT (YLH) ad SDK (com.qq.e), which no registry serves:
// the callbacks of a placeholder banner (a box with the word "Ad").
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

public interface UnifiedBannerADListener {
    void onNoAD(AdError error);

    void onADReceive();

    void onADExposure();

    void onADClicked();

    void onADLeftApplication();

    void onADClosed();
}
