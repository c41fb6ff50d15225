// Stand-in for the Tencent GDT (YLH) ad SDK (com.qq.e), which no registry serves:
// a splash ad that loads on the main looper and shows a placeholder (a box with the word "Ad" and a skip label) in
// the given container, ticking down for three seconds before it dismisses itself.
package com.qq.e.ads.splash;

import adstub.AdPlaceholder;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import com.qq.e.comm.util.AdError;

public class SplashAD {
    private static final int COUNTDOWN_SECONDS = 3;
    private final Context context;
    private final String posId;
    private final SplashADListener listener;

    /** The placeholder loads at once, so fetchDelay never runs out. */
    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        AdPlaceholder.post(() -> {
            if (TextUtils.isEmpty(posId)) listener.onNoAD(new AdError(4001, "pos id is empty"));
            else listener.onADLoaded(System.currentTimeMillis());
        });
    }

    public void showAd(ViewGroup container) {
        View[] panel = new View[1];
        panel[0] = AdPlaceholder.panel(context, "Skip", () -> {
            listener.onADPresent();
            listener.onADExposure();
            for (int s = 0; s < COUNTDOWN_SECONDS; s++) {
                long remaining = (COUNTDOWN_SECONDS - s) * 1000L;
                AdPlaceholder.later(s * 1000L, () -> {
                    if (panel[0].getParent() != null) listener.onADTick(remaining);
                });
            }
            AdPlaceholder.later(COUNTDOWN_SECONDS * 1000L, () -> AdPlaceholder.close(panel[0], listener::onADDismissed));
        }, listener::onADClicked, listener::onADDismissed);
        container.addView(panel[0], new ViewGroup.LayoutParams(-1, -1));
    }
}
