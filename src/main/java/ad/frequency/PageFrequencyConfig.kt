package ad.frequency

import app.strings.StringDecoder2
import ad.stats.AppendHelper as StringPartAppender

internal data class PageFrequencyConfig(
    val adValidStrategy: Int,
    val interval: Int,
    val unLockInterval: Int?,
    val ignoreGlobalInterval: Int?,
    val pages: Map<String, AdLimitRule>?,
) {
    // Field labels are kept encoded and decoded at runtime.
    override fun toString(): String {
        val builder = StringBuilder()
        StringPartAppender.append(
            "WgRfVQBHAXxLUVkPaw==\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n",
            StringDecoder2.decode(
                "",
                ""
            ),
            builder
        )
        builder.append(adValidStrategy)
        StringPartAppender.append(
            "GDB2Y1YAVF5he3MPaw==\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n",
            StringDecoder2.decode(
                "",
                ""
            ),
            builder
        )
        builder.append(interval)
        StringPartAppender.append(
            "VyZvGgp5WWt8HwYPaw==\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n",
            StringDecoder2.decode(
                "",
                ""
            ),
            builder
        )
        builder.append(unLockInterval)
        StringPartAppender.append(
            "GCpAS3VfQwpVXGcPaw==\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n",
            StringDecoder2.decode(
                "",
                ""
            ),
            builder
        )
        builder.append(ignoreGlobalInterval)
        StringPartAppender.append(
            "Gix7SwpZSEFbc10Paw==\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n",
            StringDecoder2.decode(
                "",
                ""
            ),
            builder
        )
        return builder.append(pages).append(')').toString()
    }
}
