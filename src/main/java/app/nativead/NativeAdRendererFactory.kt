package app.nativead

import app.strings.StringDecoder2
import com.qq.e.ads.nativ.NativeUnifiedADData

public object NativeAdRendererFactory {

    // Instantiates the renderer class whose name ends in modelId; any failure yields null.
    public fun createRenderer(modelId: String?, nativeUnifiedADData: NativeUnifiedADData): NativeAdRenderer? {
        var result: NativeAdRenderer? = null
        try {
            result = Class.forName(
                StringDecoder2.decode(
                    "",
                    ""
                ) + modelId
            )
                .getConstructor(NativeUnifiedADData::class.java)
                .newInstance(nativeUnifiedADData) as NativeAdRenderer
        } catch (e: Exception) {
        }
        return result
    }
}
