// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves:
// a splash ad whose view is a placeholder (a box with the word "Ad" and a skip label) that ends itself after a
// five-second countdown. Its eCPM is made up from the placement id.
package com.kwad.sdk.api;

import adstub.AdPlaceholder;
import android.content.Context;
import android.view.View;

public class KsSplashScreenAd {
    private static final long COUNTDOWN_MS = 5000;
    private final long posId;

    KsSplashScreenAd(long posId) {
        this.posId = posId;
    }

    public int getECPM() {
        return AdPlaceholder.cents(posId);
    }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        View[] view = new View[1];
        view[0] = AdPlaceholder.panel(context, "Skip", () -> {
            listener.onAdShowStart();
            AdPlaceholder.later(COUNTDOWN_MS, () -> AdPlaceholder.close(view[0], listener::onAdShowEnd));
        }, listener::onAdClicked, listener::onSkippedAd);
        return view[0];
    }

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String msg);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }
}
