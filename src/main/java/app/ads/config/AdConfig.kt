package app.ads.config

import ad.stats.AppendHelper
import app.strings.StringDecoder

// Key for decoding the obfuscated strings in this file.
private const val KEY = "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n"

data class AdConfig(
    val platformId: Int,
    val adId: String,
    val model: String,
    val price: Int,
    val enable: Int,
    val extra: Map<String, String>?
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("", KEY))
        AppendHelper.appendInt(builder, platformId, "TkFYVXpWDQ==\n", KEY)
        AppendHelper.append(builder, adId, "TkFUXldXXA8=\n", KEY)
        AppendHelper.append(builder, model, "TkFJQ1pRVQ8=\n", KEY)
        AppendHelper.appendInt(builder, price, "TkFcX1JQXFcF\n", KEY)
        AppendHelper.appendInt(builder, enable, "TkFcSUdAUQ8=\n", KEY)
        builder.append(extra).append(')')
        return builder.toString()
    }
}
