// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink), which no registry serves:
// the view a native ad is drawn in, a type the app only holds.
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context) {
        super(context);
    }
}
