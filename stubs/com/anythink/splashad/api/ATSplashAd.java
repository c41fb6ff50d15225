// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink), which no registry serves:
// a splash placement. It loads on the main looper and shows a placeholder (a box with the word "Ad" and a skip
// label) in the given container, which dismisses itself after a five-second countdown.
package com.anythink.splashad.api;

import adstub.AdPlaceholder;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ATSplashAd {
    private static final long COUNTDOWN_MS = 5000;
    private final String placementId;
    private final ATSplashAdListener listener;
    private ATAdSourceStatusListener sourceListener;
    private Map<String, Object> localExtra;
    private ATAdInfo ready;

    /** The placeholder loads at once, so the timeout never runs out and no default ad source is needed. */
    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int timeout,
            String defaultAdSourceConfig) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        sourceListener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void loadAd() {
        AdPlaceholder.post(() -> {
            ATAdInfo info = new ATAdInfo(placementId);
            sourceListener.onAdSourceAttempt(info);
            if (TextUtils.isEmpty(placementId)) {
                AdError error = new AdError("4001", "placement id is empty");
                sourceListener.onAdSourceLoadFail(info, error);
                listener.onNoAdError(error);
                return;
            }
            sourceListener.onAdSourceLoadFilled(info);
            ready = info;
            listener.onAdLoaded(false);
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(ready);
    }

    public List<ATAdInfo> checkValidAdCaches() {
        return ready == null ? Collections.emptyList() : Collections.singletonList(ready);
    }

    /** Shows the ad loaded last, which is then used up. */
    public void show(Activity activity, ViewGroup container) {
        ATAdInfo info = ready;
        ready = null;
        View[] panel = new View[1];
        panel[0] = AdPlaceholder.panel(activity, "Skip", () -> {
            listener.onAdShow(info);
            AdPlaceholder.later(COUNTDOWN_MS, () -> AdPlaceholder.close(panel[0],
                    () -> listener.onAdDismiss(info, new ATSplashAdExtraInfo(false))));
        }, () -> listener.onAdClick(info), () -> listener.onAdDismiss(info, new ATSplashAdExtraInfo(true)));
        container.addView(panel[0], new ViewGroup.LayoutParams(-1, -1));
    }
}
