// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (com.bytedance.sdk.openadsdk), which no registry serves:
// a splash ad whose view is a placeholder (a box with the word "Ad" and a skip label) that closes itself after a
// five-second countdown.
package com.bytedance.sdk.openadsdk;

import adstub.AdPlaceholder;
import android.content.Context;
import android.view.View;

public class CSJSplashAd {
    private static final int CLOSE_SKIP = 1;
    private static final int CLOSE_COUNTDOWN = 2;
    private static final long COUNTDOWN_MS = 5000;
    private final MediationBaseManager manager;
    private View splashView;
    private SplashAdListener listener;

    CSJSplashAd(Context context, AdSlot slot) {
        manager = new MediationBaseManager(slot.codeId, "splash");
        splashView = AdPlaceholder.panel(context, "Skip", () -> {
            listener.onSplashAdShow(this);
            AdPlaceholder.later(COUNTDOWN_MS,
                    () -> AdPlaceholder.close(splashView, () -> listener.onSplashAdClose(this, CLOSE_COUNTDOWN)));
        }, () -> listener.onSplashAdClick(this), () -> listener.onSplashAdClose(this, CLOSE_SKIP));
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public View getSplashView() {
        return splashView;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
