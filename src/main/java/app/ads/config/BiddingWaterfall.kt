package app.ads.config

import app.strings.StringDecoder

data class BiddingWaterfall(
    val biddingTime: Int,
    val waterfall: List<AdConfig>?
) {
    override fun toString() = buildString {
        append(StringDecoder.decode("", ""))
        append(biddingTime)
        append(StringDecoder.decode("", ""))
        append(waterfall)
        append(')')
    }
}
