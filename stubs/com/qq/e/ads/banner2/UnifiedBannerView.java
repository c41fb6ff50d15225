// Stand-in for the Tencent GDT (YLH) ad SDK (com.qq.e), which no registry serves:
// a banner view that loads on the main looper and then holds a placeholder (a box with the word "Ad" and a close
// label).
package com.qq.e.ads.banner2;

import adstub.AdPlaceholder;
import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;
import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        AdPlaceholder.post(() -> {
            if (TextUtils.isEmpty(posId)) {
                listener.onNoAD(new AdError(4001, "pos id is empty"));
                return;
            }
            removeAllViews();
            addView(AdPlaceholder.panel(getContext(), "Close", listener::onADExposure, listener::onADClicked,
                    listener::onADClosed));
            listener.onADReceive();
        });
    }

    public void destroy() {
        removeAllViews();
    }
}
