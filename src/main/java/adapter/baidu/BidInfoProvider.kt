package adapter.baidu

import ad.stats.AppContext
import logging.Logger as AdLogging
import app.strings.StringDecoder
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdMixBidInfo
import com.b.w.core.detail.GatherEntry

object BidInfoProvider : ATAdMixBidInfo.XBiddingInfo() {

    override fun getBiddingInfo(adInfo: ATAdInfo?): ATAdMixBidInfo.BidEntity? {
        AdLogging.Logger.withTag(StringDecoder.decode("", ""))
            .log(StringDecoder.decode("", ""))
        val priceConfig = AppContext.instance.bidConfig
        if (priceConfig != null && priceConfig.isEnabled()) {
            val extra = GatherEntry.gather(adInfo)
            if (extra != null && extra.isNotEmpty()) {
                val price = extra[StringDecoder.decode("", "")].toString()
                val showId = extra[StringDecoder.decode("", "")].toString()
                AdLogging.Logger.withTag(StringDecoder.decode("", ""))
                    .log(
                        StringDecoder.decode("", "") + price +
                            StringDecoder.decode("", "") + showId +
                            StringDecoder.decode("", "") + extra
                    )
                return ATAdMixBidInfo.BidEntity(price, showId)
            }
        }
        return null
    }
}
