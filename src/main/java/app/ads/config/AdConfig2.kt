package app.ads.config

import app.strings.StringDecoder2

data class AdConfig2(
    val platformInfo: Map<Int, String>?,
    val contents: List<Int>?,
    val adList: List<AdSlot2?>?
) {
    override fun toString(): String = StringBuilder()
        .append(StringDecoder2.decode("", ""))
        .append(platformInfo)
        .append(StringDecoder2.decode("", ""))
        .append(contents)
        .append(StringDecoder2.decode("", ""))
        .append(adList)
        .append(')')
        .toString()
}
