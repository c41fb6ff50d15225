package com.b.w.ad.gromore.tencent.s2sbidding.adapter;

import ad.stats.AppendHelper;

import app.strings.StringDecoder;

import logging.Logger;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * 腾讯 Gdt S2S 激励广告
 */
public class GdtS2SCustomerReward extends MediationCustomRewardVideoLoader {

    public static final String TAG = AppendHelper.decode("", "", new StringBuilder(), "");
    public volatile RewardVideoAD rewardVideoAD;
    public boolean adLoaded;
    public Context context;
    public String slotId;
    public IMediationAdSlot mediationAdSlot;
    public String bidToken;
    public Bid bid;
    public Activity activity;

    public boolean isClientBidding() {
        return this.getBiddingType() == 1;
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        Future<MediationConstant.AdIsReadyStatus> future;
        future = S2SThreadUtils.submit(new Callable<MediationConstant.AdIsReadyStatus>() {
            @Override
            public MediationConstant.AdIsReadyStatus call() throws Exception {

                if (bid != null) {
                    Logger.getLogger(StringDecoder.decode("", "")).log(StringDecoder.decode("", "") + GdtS2SCustomerReward.this);

                    return MediationConstant.AdIsReadyStatus.AD_IS_READY;
                }

                Logger.getLogger(StringDecoder.decode("", "")).log(StringDecoder.decode("", "") + GdtS2SCustomerReward.this);
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        });

        MediationConstant.AdIsReadyStatus adIsReadyStatus = null;
        try {
            adIsReadyStatus = future.get(500, TimeUnit.MILLISECONDS);
            if (adIsReadyStatus != null) {
                Logger.getLogger(StringDecoder.decode("", "")).log(StringDecoder.decode("", "") + adIsReadyStatus + StringDecoder.decode("", "") + GdtS2SCustomerReward.this);
                return adIsReadyStatus;
            } else {
                Logger.getLogger(StringDecoder.decode("", "")).log(StringDecoder.decode("", "") + GdtS2SCustomerReward.this);
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.getLogger(StringDecoder.decode("", "")).log(StringDecoder.decode("", "") + GdtS2SCustomerReward.this);
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    public boolean isServerBidding() {
        return this.getBiddingType() == 2;
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        Logger.getLogger(StringDecoder.decode("", "")).log(StringDecoder.decode("", "") + GdtS2SCustomerReward.this);

        this.context = context;

        slotId = serviceConfig.getADNNetworkSlotId();
        mediationAdSlot = adSlot.getMediationAdSlot();

        S2SThreadUtils.execute(new Runnable() {
            @Override
            public void run() {

                GDTS2SRequest request = GDTS2SRequest.INSTANCE;

                BidResponse bidResponse = request.sendBidRequest(request.buildBidRequest(context, slotId));
                if (bidResponse != null && bidResponse.getBidid() != null && !bidResponse.getSeatbid().isEmpty()
                        && !bidResponse.getSeatbid().get(0).getBid().isEmpty()) {

                    bidToken = bidResponse.getToken();

                    bid = bidResponse.getSeatbid().get(0).getBid().get(0);
                    float price = bid.getPrice() < 0 ? 0 : bid.getPrice();
                    GdtS2SCustomerReward.this.callLoadSuccess(price);
                    Logger.getLogger(StringDecoder.decode("", "")).log(StringDecoder.decode("", "") + price + StringDecoder.decode("", "") + GdtS2SCustomerReward.this);

                } else {
                    Logger.getLogger(StringDecoder.decode("", "")).warn(StringDecoder.decode("", "") + GdtS2SCustomerReward.this);
                    GdtS2SCustomerReward.this.callLoadFail(40000, StringDecoder.decode("", ""));
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        rewardVideoAD = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void receiveBidResult(boolean success, double winEcpm, int i1, Map<String, Object> map) {
        if (success) {
            Logger.getLogger(StringDecoder.decode("", "")).log(StringDecoder.decode("", "") + GdtS2SCustomerReward.this.bid.getPrice() + StringDecoder.decode("", "") + winEcpm + StringDecoder.decode("", "") + GdtS2SCustomerReward.this);
            S2SThreadUtils.execute(new Runnable() {
                @Override
                public void run() {
                    //经竞胜获取价格上传竞胜方的媒体侧
                    GDTS2SRequest.INSTANCE.reportBidCallback(new BidCallbackData(GdtS2SCustomerReward.this.bid
                            .getNurl(), 1, GdtS2SCustomerReward.this.bid.getPrice(), null, null, null));

                    loadAd(context);
                }
            });
        } else {
            Logger.getLogger(StringDecoder.decode("", "")).log(StringDecoder.decode("", "") + GdtS2SCustomerReward.this.bid.getPrice() + StringDecoder.decode("", "") + winEcpm + StringDecoder.decode("", "") + GdtS2SCustomerReward.this);

            S2SThreadUtils.execute(new Runnable() {
                @Override
                public void run() {
                    GDTS2SRequest.INSTANCE.reportBidCallback(new BidCallbackData(GdtS2SCustomerReward.this.bid.getLurl(), 2, GdtS2SCustomerReward.this.bid.getPrice(), 2, 1, null));

                    loadAd(context);
                }
            });
        }
    }

    @Override
    public void showAd(final Activity activity) {
        Logger.getLogger(StringDecoder.decode("", "")).log(StringDecoder.decode("", "") + GdtS2SCustomerReward.this);

        S2SThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (rewardVideoAD != null && adLoaded) {
                    Logger.getLogger(StringDecoder.decode("", "")).log(StringDecoder.decode("", "") + GdtS2SCustomerReward.this);
                    rewardVideoAD.setBidECPM(rewardVideoAD.getECPM());
                    rewardVideoAD.showAD(activity);
                } else if (bid != null) {
                    // load 回调还没有返回
                    Logger.getLogger(StringDecoder.decode("", "")).log(StringDecoder.decode("", "") + GdtS2SCustomerReward.this);
                    GdtS2SCustomerReward.this.activity = activity;
                }
            }
        });
    }

    public final void loadAd(Context context) {

        RewardVideoADListener l = new RewardVideoADListener() {
            @Override
            public void onADShow() {
                GdtS2SCustomerReward.this.callRewardVideoAdShow();
            }

            @Override
            public void onADExpose() {

            }

            @Override
            public void onReward(final Map<String, Object> map) {
                GdtS2SCustomerReward.this.callRewardVideoRewardVerify(new MediationRewardItem() {
                    @Override
                    public float getAmount() {
                        return 0;
                    }

                    @Override
                    public String getRewardName() {
                        return null;
                    }

                    @Override
                    public boolean rewardVerify() {
                        return true;
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        return map;
                    }
                });
            }

            @Override
            public void onADClick() {
                GdtS2SCustomerReward.this.callRewardVideoAdClick();
            }

            @Override
            public void onVideoComplete() {
                GdtS2SCustomerReward.this.callRewardVideoComplete();
            }

            @Override
            public void onError(AdError adError) {
                adLoaded = false;
                if (null != adError) {
                    GdtS2SCustomerReward.this.callLoadFail(adError.getErrorCode(), adError.getErrorMsg());
                } else {
                    GdtS2SCustomerReward.this.callLoadFail(40000, StringDecoder.decode("", ""));
                }
            }

            @Override
            public void onADClose() {
                GdtS2SCustomerReward.this.callRewardVideoAdClosed();
            }

            @Override
            public void onVideoCached() {
                GdtS2SCustomerReward.this.callAdVideoCache();

            }

            @Override
            public void onADLoad() {
                Logger.getLogger(StringDecoder.decode("", "")).log(StringDecoder.decode("", "") + GdtS2SCustomerReward.this);
                adLoaded = true;

                if (activity != null) {
                    Logger.getLogger(StringDecoder.decode("", "")).log(StringDecoder.decode("", "") + GdtS2SCustomerReward.this);
                    rewardVideoAD.setBidECPM(rewardVideoAD.getECPM());
                    rewardVideoAD.showAD(activity);
                }
            }
        };


        boolean isMuted = (mediationAdSlot != null) && mediationAdSlot.isMuted();

        rewardVideoAD = new RewardVideoAD(context, slotId, l,
                !isMuted, bidToken);

        rewardVideoAD.loadAD();
    }

}
