// Stand-in for the Tencent GDT (YLH) ad SDK (com.qq.e), which no registry serves:
// the video callbacks of a placeholder interstitial ad (a box with the word "Ad"; it starts when shown and
// completes when closed).
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

public interface UnifiedInterstitialMediaListener {
    void onVideoInit();

    void onVideoLoading();

    void onVideoReady(long videoDuration);

    void onVideoStart();

    void onVideoPause();

    void onVideoComplete();

    void onVideoError(AdError error);

    void onVideoPageOpen();

    void onVideoPageClose();
}
