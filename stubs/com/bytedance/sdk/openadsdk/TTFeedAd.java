// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (com.bytedance.sdk.openadsdk), which no registry serves:
// a feed ad whose view is a placeholder (a box with the word "Ad", with a close label that counts as a dislike).
package com.bytedance.sdk.openadsdk;

import adstub.AdPlaceholder;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

public class TTFeedAd implements TTNativeAd {
    private final AdSlot slot;
    private final MediationBaseManager manager;
    private final View adView;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private MediationExpressRenderListener renderListener;

    TTFeedAd(Context context, AdSlot slot) {
        this.slot = slot;
        manager = new MediationBaseManager(slot.codeId, "feed");
        adView = AdPlaceholder.panel(context, "Close", () -> renderListener.onAdShow(),
                () -> renderListener.onAdClick(), () -> dislikeCallback.onSelected(0, "Close", false));
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public View getAdView() {
        return adView;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        renderListener = listener;
    }

    public void render() {
        AdPlaceholder.post(() -> renderListener.onRenderSuccess(adView, slot.expressWidth, slot.expressHeight, true));
    }

    public void destroy() {
        manager.destroy();
    }
}
