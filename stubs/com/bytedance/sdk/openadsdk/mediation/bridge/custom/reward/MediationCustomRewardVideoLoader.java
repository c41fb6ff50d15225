// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (com.bytedance.sdk.openadsdk), which no registry serves:
// the base of a custom reward adapter. There is no GroMore console here, so no bidding type is configured and the
// adapter's reports (call...) are written to the log instead of reaching a mediation waterfall.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import java.util.Map;

public abstract class MediationCustomRewardVideoLoader {
    private static final String TAG = "GroMoreCustomReward";

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig);

    public abstract void showAd(Activity activity);

    public abstract MediationConstant.AdIsReadyStatus isReadyCondition();

    public abstract void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra);

    /** 0: no bidding type configured (1 would be client bidding, 2 server bidding). */
    public int getBiddingType() {
        return 0;
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public final void callLoadSuccess(float price) {
        Log.i(TAG, this + " loaded, price " + price);
    }

    public final void callLoadFail(int code, String message) {
        Log.i(TAG, this + " failed to load: " + code + " " + message);
    }

    public final void callAdVideoCache() {
        Log.i(TAG, this + " video cached");
    }

    public final void callRewardVideoAdShow() {
        Log.i(TAG, this + " shown");
    }

    public final void callRewardVideoAdClick() {
        Log.i(TAG, this + " clicked");
    }

    public final void callRewardVideoComplete() {
        Log.i(TAG, this + " video complete");
    }

    public final void callRewardVideoRewardVerify(MediationRewardItem item) {
        Log.i(TAG, this + " reward verified: " + item.rewardVerify());
    }

    public final void callRewardVideoAdClosed() {
        Log.i(TAG, this + " closed");
    }
}
