package ad.frequency

import app.strings.StringDecoder2
import ad.stats.AppendHelper as StringPartAppender

internal data class AdLimitRule(
    val adValidStrategy: Int,
    val interval: Int,
    val dayLimit: Int,
    val hourLimit: Int,
    val weight: Int,
) {
    // Field labels are kept encoded and decoded at runtime.
    override fun toString(): String {
        val builder = StringBuilder()
        StringPartAppender.append(
            "KwxvGnVqYlVWWUUPaw==\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n",
            StringDecoder2.decode(
                "",
                ""
            ),
            builder
        )
        builder.append(adValidStrategy)
        StringPartAppender.append(
            "ARRUQmdAUnZdVlEPaw==\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n",
            StringDecoder2.decode(
                "",
                ""
            ),
            builder
        )
        builder.append(interval)
        StringPartAppender.append(
            "NwN3RFZUH3gBcAIPaw==\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n",
            StringDecoder2.decode(
                "",
                ""
            ),
            builder
        )
        builder.append(dayLimit)
        StringPartAppender.append(
            "N0pcVwZ7RhleeEEPaw==\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n",
            StringDecoder2.decode(
                "",
                ""
            ),
            builder
        )
        builder.append(hourLimit)
        StringPartAppender.append(
            "BhV9aAQFH0VPcAIPaw==\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n",
            StringDecoder2.decode(
                "",
                ""
            ),
            builder
        )
        return builder.append(weight).append(')').toString()
    }
}
