// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api), which no registry serves:
// the content feed. Each page loads on the main looper as ten made-up items numbered from the page (news and
// videos, with an ad placeholder in every fifth place when ads are asked for). A manager without an app id fails.
// The network's answer time is the setting baidu.cpu.latency.ms (a system property, default 0): a page that takes
// longer than the request timeout fails with a timeout, and its late answer is dropped.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NativeCPUManager {
    private static final int PAGE_SIZE = 10;
    private static final int NO_APP_ID = 1001;
    private static final int TIMED_OUT = 1002;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String appId;
    private final CPUAdListener listener;
    private CPUAdRequest request;
    private int timeoutMillis;

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.appId = appId;
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
        this.request = request;
    }

    public void setRequestTimeoutMillis(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public void loadAd(int page, int channelId, boolean isShowAd) {
        final boolean[] answered = {false};
        if (timeoutMillis > 0) {
            MAIN.postDelayed(() -> {
                if (answered[0]) return;
                answered[0] = true;
                listener.onAdError("request timed out", TIMED_OUT);
            }, timeoutMillis);
        }
        MAIN.postDelayed(() -> {
            if (answered[0]) return;
            answered[0] = true;
            if (TextUtils.isEmpty(appId)) {
                listener.onAdError("app id is empty", NO_APP_ID);
                return;
            }
            List<IBasicCPUData> items = new ArrayList<>();
            for (int i = 0; i < PAGE_SIZE; i++) {
                int n = (page - 1) * PAGE_SIZE + i + 1;
                if (isShowAd && i % 5 == 4) items.add(new Item("ad", "Ad"));
                else if (n % 3 == 0) items.add(new Item("video", "Channel " + channelId + " video " + n));
                else items.add(new Item("news", "Channel " + channelId + " story " + n));
            }
            listener.onAdLoaded(items);
        }, Long.getLong("baidu.cpu.latency.ms", 0L));
    }

    private static final class Item implements IBasicCPUData {
        private final String type;
        private final String title;

        Item(String type, String title) {
            this.type = type;
            this.title = title;
        }

        @Override
        public String getType() {
            return type;
        }

        @Override
        public String getTitle() {
            return title;
        }
    }

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> items);

        void onAdError(String msg, int errorCode);

        void onDisLikeAdClick(int position, String reason);

        void onExitLp();

        void onLpCustomEventCallBack(HashMap<String, Object> data, DataPostBackListener listener);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }

    /** Answers a landing page's custom event; the feed has no landing pages here, so none is ever asked. */
    public interface DataPostBackListener {
    }
}
