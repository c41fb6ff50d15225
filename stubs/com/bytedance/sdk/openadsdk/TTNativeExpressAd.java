// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (com.bytedance.sdk.openadsdk), which no registry serves:
// an express (banner) ad whose view is a placeholder (a box with the word "Ad", with a close label that counts
// as a dislike).
package com.bytedance.sdk.openadsdk;

import adstub.AdPlaceholder;
import android.app.Activity;
import android.content.Context;
import android.view.View;

public class TTNativeExpressAd {
    private static final int INTERACTION_TYPE = 0;
    private final AdSlot slot;
    private final MediationBaseManager manager;
    private View adView;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.slot = slot;
        manager = new MediationBaseManager(slot.codeId, "banner");
        adView = AdPlaceholder.panel(context, "Close", () -> listener.onAdShow(adView, INTERACTION_TYPE),
                () -> listener.onAdClicked(adView, INTERACTION_TYPE),
                () -> dislikeCallback.onSelected(0, "Close", false));
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public View getExpressAdView() {
        return adView;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        AdPlaceholder.post(() -> listener.onRenderSuccess(adView, slot.imageWidth, slot.imageHeight));
    }

    public void destroy() {
        manager.destroy();
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
