package Deeeee645D

import app.ads.AdFlyweight
import app.ads.AdSlotRequest
import com.kwad.sdk.api.KsScene

/**
 * 快手广告场景适配器基类
 */
abstract class KsSceneAdapter(adInfo: AdSlotRequest) : AdFlyweight(adInfo) {

    open fun configureBuilder(builder: KsScene.Builder): KsScene.Builder = builder

    /**
     * 按广告 id 构建的场景
     */
    val scene: KsScene by lazy {
        configureBuilder(KsScene.Builder(adInfo.platformAdId?.toLong()?: 0L))
            .build()
    }

    /**
     * ecpm formatter
     */
    fun formatEcpm(originalECPM: Int?): String =
        (originalECPM ?: 0).toString()
}
