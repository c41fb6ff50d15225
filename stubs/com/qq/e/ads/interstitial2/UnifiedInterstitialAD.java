// Stand-in for the Tencent GDT (YLH) ad SDK (com.qq.e), which no registry serves:
// an interstitial (or full-screen) ad that loads on the main looper and shows as a placeholder over the activity
// (a box with the word "Ad" and a close label).
package com.qq.e.ads.interstitial2;

import adstub.AdPlaceholder;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private VideoOption videoOption;
    private View panel;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    /**
     * Kept but never read: the placeholder has no video, so the autoplay and mute settings, which
     * the SDK applies, change nothing.
     */
    public void setVideoOption(VideoOption videoOption) {
        this.videoOption = videoOption;
    }

    public void loadAD() {
        AdPlaceholder.post(() -> {
            if (TextUtils.isEmpty(posId)) {
                listener.onNoAD(new AdError(4001, "pos id is empty"));
                return;
            }
            listener.onADReceive();
            listener.onVideoCached();
            listener.onRenderSuccess();
        });
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    public void show(Activity activity) {
        panel = AdPlaceholder.overlay(activity, () -> {
            listener.onADOpened();
            listener.onADExposure();
            if (mediaListener != null) mediaListener.onVideoStart();
        }, listener::onADClicked, this::onClosed);
    }

    public void showFullScreenAD(Activity activity) {
        show(activity);
    }

    public void close() {
        AdPlaceholder.close(panel, this::onClosed);
    }

    public void destroy() {
        panel = null;
    }

    private void onClosed() {
        if (mediaListener != null) mediaListener.onVideoComplete();
        listener.onADClosed();
    }
}
