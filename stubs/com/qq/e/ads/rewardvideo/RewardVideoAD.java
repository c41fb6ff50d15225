// Stand-in for the Tencent GDT (YLH) ad SDK (com.qq.e), which no registry serves:
// a reward video ad that loads on the main looper and shows as a placeholder over the activity (a box with the
// word "Ad" and a close label); closing it grants the reward. Its eCPM is made up from the placement id.
package com.qq.e.ads.rewardvideo;

import adstub.AdPlaceholder;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import com.qq.e.comm.util.AdError;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class RewardVideoAD {
    private final String posId;
    private final RewardVideoADListener listener;
    private int bidEcpm;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    /** Server bidding: the token names the bid won; the placeholder plays no sound either way. */
    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn, String token) {
        this(context, posId, listener);
    }

    public void loadAD() {
        AdPlaceholder.post(() -> {
            if (TextUtils.isEmpty(posId)) {
                listener.onError(new AdError(4001, "pos id is empty"));
                return;
            }
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public void showAD(Activity activity) {
        AdPlaceholder.overlay(activity, () -> {
            listener.onADShow();
            listener.onADExpose();
        }, listener::onADClick, () -> {
            listener.onVideoComplete();
            Map<String, Object> reward = new HashMap<>();
            reward.put("transId", UUID.randomUUID().toString());
            listener.onReward(reward);
            listener.onADClose();
        });
    }

    public int getECPM() {
        return AdPlaceholder.cents(posId);
    }

    public void setBidECPM(int ecpm) {
        bidEcpm = ecpm;
    }
}
