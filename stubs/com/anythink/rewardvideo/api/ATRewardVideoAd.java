// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink), which no registry serves:
// a reward video placement. It loads on the main looper and shows as a placeholder over the activity (a box with
// the word "Ad" and a close label); closing it grants the reward. A placement without an id fails to load.
package com.anythink.rewardvideo.api;

import adstub.AdPlaceholder;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import java.util.Map;

public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoListener listener;
    private ATAdSourceStatusListener sourceListener;
    private Map<String, Object> localExtra;
    private ATAdInfo ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        sourceListener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void load() {
        AdPlaceholder.post(() -> {
            ATAdInfo info = new ATAdInfo(placementId);
            sourceListener.onAdSourceAttempt(info);
            if (TextUtils.isEmpty(placementId)) {
                AdError error = new AdError("4001", "placement id is empty");
                sourceListener.onAdSourceLoadFail(info, error);
                listener.onRewardedVideoAdFailed(error);
                return;
            }
            sourceListener.onAdSourceLoadFilled(info);
            ready = info;
            listener.onRewardedVideoAdLoaded();
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(ready);
    }

    /** Shows the ad loaded last, which is then used up. */
    public void show(Activity activity) {
        ATAdInfo info = ready;
        ready = null;
        AdPlaceholder.overlay(activity, () -> listener.onRewardedVideoAdPlayStart(info),
                () -> listener.onRewardedVideoAdPlayClicked(info), () -> {
                    listener.onRewardedVideoAdPlayEnd(info);
                    listener.onReward(info);
                    listener.onRewardedVideoAdClosed(info);
                });
    }
}
