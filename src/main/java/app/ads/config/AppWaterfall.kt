package app.ads.config

import app.strings.StringDecoder

data class AppWaterfall(
    val waterfall: List<AdConfig>?
) {
    override fun toString() = buildString {
        append(StringDecoder.decode("", ""))
        append(waterfall)
        append(')')
    }
}
