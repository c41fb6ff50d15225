package app.nativead

import android.app.Activity
import android.view.View
import com.qq.e.ads.nativ.NativeUnifiedADData

public abstract class NativeAdRenderer(val adData: NativeUnifiedADData) {

    public abstract fun createView(activity: Activity): View
}
