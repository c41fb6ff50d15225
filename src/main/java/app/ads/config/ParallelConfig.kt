package app.ads.config

import app.strings.StringDecoder

data class ParallelConfig(
    val parallelSize: Int,
    val parallelTime: Int,
    val waterfall: List<AdConfig>?
) {
    override fun toString() = buildString {
        append(StringDecoder.decode("", ""))
        append(parallelSize)
        append(StringDecoder.decode("", ""))
        append(parallelTime)
        append(StringDecoder.decode("", ""))
        append(waterfall)
        append(')')
    }
}
