// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves:
// an interstitial ad shown as a placeholder in a dialog (a box with the word "Ad" and a close label); dismissing the
// dialog closes the ad. Its eCPM is made up from the placement id.
package com.kwad.sdk.api;

import adstub.AdPlaceholder;
import android.app.Activity;
import android.app.Dialog;

public class KsInterstitialAd {
    private final long posId;
    private AdInteractionListener listener;
    private Dialog dialog;

    KsInterstitialAd(long posId) {
        this.posId = posId;
    }

    public int getECPM() {
        return AdPlaceholder.cents(posId);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        dialog = new Dialog(activity);
        dialog.setContentView(AdPlaceholder.panel(activity, "Close", () -> {
            listener.onAdShow();
            listener.onVideoPlayStart();
        }, listener::onAdClicked, dialog::dismiss));
        dialog.setOnDismissListener(d -> {
            listener.onVideoPlayEnd();
            listener.onAdClosed();
            listener.onPageDismiss();
        });
        dialog.show();
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();
    }
}
