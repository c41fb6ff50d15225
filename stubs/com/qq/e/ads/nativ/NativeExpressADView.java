// Stand-in for the Tencent GDT (YLH) ad SDK (com.qq.e), which no registry serves:
// one express ad; rendering puts a placeholder in it (a box with the word "Ad" and a close label).
package com.qq.e.ads.nativ;

import adstub.AdPlaceholder;
import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {
    private final ADSize size;
    private final NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, ADSize size, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.size = size;
        this.listener = listener;
    }

    public void render() {
        AdPlaceholder.post(() -> {
            removeAllViews();
            addView(AdPlaceholder.panel(getContext(), "Close", () -> listener.onADExposure(this),
                    () -> listener.onADClicked(this), () -> listener.onADClosed(this)), size.width, size.height);
            listener.onRenderSuccess(this);
        });
    }

    public void destroy() {
        removeAllViews();
    }
}
