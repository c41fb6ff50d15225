// Stand-in for the Tencent GDT (YLH) ad SDK (com.qq.e), which no registry serves:
// the callbacks of a placeholder splash ad (a box with the word "Ad").
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {
    void onADClicked();

    void onADDismissed();

    void onADExposure();

    void onADLoaded(long loadTime);

    void onADPresent();

    void onADTick(long remainingMillis);

    void onNoAD(AdError error);
}
