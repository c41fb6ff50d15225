package adapter.baidu

import app.ads.AdFlyweight
import app.ads.AdSlotRequest
import logging.Logger as AdLogger
import app.strings.StringDecoder2
import app.platform.PlatformRegistry
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError

abstract class AbstractNetworkAdapter(adInfo: AdSlotRequest) : AdFlyweight(adInfo) {

    private var sourceId: Int? = 0

    val supportedFirmIds = listOf(101483, 101603)

    open fun reportLoadSuccess(aTAdInfo: ATAdInfo?, contentMap: Map<*, *>? = null, requestId: String?){
        AdLogger.withTag(StringDecoder2.decode("", ""))
            .log(StringDecoder2.decode("", "") + contentMap)
        // A value of the wrong type leaves the previous source id in place
        runCatching {
            this.sourceId = contentMap?.get(StringDecoder2.decode("", "")) as Int?
        }
        var slotId = aTAdInfo.getAdSlotId(this.sourceId)
        super.onLoadSuccess2(slotId, aTAdInfo?.networkPlacementId ?: "", calcEcpmValue(aTAdInfo).toString(), contentMap, requestId)
    }


    var statusListener: ATAdSourceStatusListener = object : ATAdSourceStatusListener {
        override fun onAdSourceAttempt(adInfo: ATAdInfo) {
            val slotId = adInfo.getAdSlotId(sourceId)
            if (slotId == 1 || slotId == 1001) {
                ShowCounter.increment()
            }
        }

        override fun onAdSourceBiddingAttempt(adInfo: ATAdInfo) {
        }

        override fun onAdSourceBiddingFail(adInfo: ATAdInfo, adError: AdError) {
            reportLoadError(adInfo, adError, isBidding = true)
        }

        override fun onAdSourceBiddingFilled(adInfo: ATAdInfo) {
        }

        override fun onAdSourceLoadFail(adInfo: ATAdInfo, adError: AdError) {
            reportLoadError(adInfo, adError, isBidding = false)
        }

        override fun onAdSourceLoadFilled(adInfo: ATAdInfo) {
        }
    }

    private fun reportLoadError(adInfo: ATAdInfo, adError: AdError, isBidding: Boolean) {
        val slotId = adInfo.getAdSlotId(sourceId)
        if (slotId == 1 || slotId == 1001) {
            val networkPlacementId = adInfo.networkPlacementId ?: ""
            val cost = calcEcpmValue(adInfo).toInt()
            var errorCode = 0
            var detailCode = 0
            val regex = Regex(StringDecoder2.decode("", ""))

            // Scans the full error info for key/value pairs
            regex.findAll(adError.fullErrorInfo).forEach { matchResult ->
                val key = matchResult.groupValues[1]
                val value = matchResult.groupValues[2].trim()

                if (key == StringDecoder2.decode("", "")) {
                    runCatching { errorCode = value.toInt() }
                }

                if (key == StringDecoder2.decode("", "")) {
                    runCatching {
                        Regex(StringDecoder2.decode("", ""))
                            .matchEntire(value)
                            ?.let { detailCode = it.groupValues[1].trim().toInt() }
                    }
                }
            }

            if (isBidding) {
                reportLoadResult(slotId, networkPlacementId, cost, 0, 0,
                    StringDecoder2.decode("", "") + adError.fullErrorInfo)
                AdLogger.withTag(StringDecoder2.decode("", ""))
                    .info(StringDecoder2.decode("", "") + adRequest.slotId
                            + StringDecoder2.decode("", "") + slotId
                            + StringDecoder2.decode("", "") + networkPlacementId
                            + StringDecoder2.decode("", "") + adError.fullErrorInfo)
            } else if (errorCode != 0 || detailCode != 0) {
                val errorMessage = adError.fullErrorInfo
                reportLoadResult(slotId, networkPlacementId, cost, errorCode, detailCode, errorMessage)
                AdLogger.withTag(StringDecoder2.decode("", ""))
                    .info(StringDecoder2.decode("", "") + adRequest.slotId
                            + StringDecoder2.decode("", "") + slotId
                            + StringDecoder2.decode("", "") + networkPlacementId
                            + StringDecoder2.decode("", "") + errorCode
                            + StringDecoder2.decode("", "") + detailCode
                            + StringDecoder2.decode("", "") + adError.fullErrorInfo)
            }
        }
    }

    fun notifyAdFilled(adInfo: ATAdInfo, requestId: String?) {

        val slotId = if (this.supportedFirmIds.contains(adInfo.networkFirmId) && adInfo.extInfoMap != null) {
            this.networkNameToCode(adInfo.extInfoMap[StringDecoder2.decode("", "")].toString())
        } else {
            adInfo.getAdSlotId(sourceId)
        }

        val unitId = if (this.supportedFirmIds.contains(adInfo.networkFirmId) && adInfo.extInfoMap != null) {
            adInfo.extInfoMap[StringDecoder2.decode("", "")].toString()
        } else {
            adInfo.networkPlacementId
        }

        reportPlatformLoad(
            slotId,
            unitId,
            calcEcpmValue(adInfo).toString(),
            requestId
        )
    }

    fun notifyAdReady(adInfo: ATAdInfo, requestId: String?) {
        val slotId = if (this.supportedFirmIds.contains(adInfo.networkFirmId) && adInfo.extInfoMap != null) {
            this.networkNameToCode(adInfo.extInfoMap[StringDecoder2.decode("", "")].toString())
        } else {
            adInfo.getAdSlotId(sourceId)
        }

        val unitId = if (this.supportedFirmIds.contains(adInfo.networkFirmId) && adInfo.extInfoMap != null) {
            adInfo.extInfoMap[StringDecoder2.decode("", "")].toString()
        } else {
            adInfo.networkPlacementId
        }

        super.onRenderSuccess2(
            slotId,
            unitId,
            calcEcpmValue(adInfo).toString(),
            requestId
        )

    }

    fun calcEcpmValue(adInfo: ATAdInfo?): Number {
        return if (adInfo == null || adInfo.ecpm <= 1.1) {
            0
        } else {
            adInfo.ecpm * 10000
        }
    }

    fun networkNameToCode(networkName: String):Int {
        val platform = when (networkName) {
            StringDecoder2.decode("", "") -> PlatformRegistry.getPlatform(1)
            StringDecoder2.decode("", "") -> PlatformRegistry.getPlatform(7)
            StringDecoder2.decode("", "") -> PlatformRegistry.getPlatform(5)
            StringDecoder2.decode("", "") -> PlatformRegistry.getPlatform(2)
            StringDecoder2.decode("", "") -> PlatformRegistry.getPlatform(3)
            StringDecoder2.decode("", "") -> PlatformRegistry.getPlatform(6)

            else -> null
        }
        return platform?.platformId ?: 0
    }


}
