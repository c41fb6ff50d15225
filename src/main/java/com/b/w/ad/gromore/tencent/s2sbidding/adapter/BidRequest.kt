package com.b.w.ad.gromore.tencent.s2sbidding.adapter

import ad.stats.AppendHelper as FieldAppender
import app.strings.StringDecoder2

data class BidRequest(
    val requestId: String,
    val imps: List<Imp>,
    val app: App,
    val device: Device,
    val currencies: List<String>? = null,
    val ext: Ext
){
    override fun toString(): String = buildString {
        append(StringDecoder2.decode("", ""))
        // appends the value followed by the decoded label of the next field
        FieldAppender.appendDecoded(this, requestId, "", "")
        append(imps)
        append(StringDecoder2.decode("", "")).append(app)
        append(StringDecoder2.decode("", "")).append(device)
        append(StringDecoder2.decode("", "")).append(currencies)
        append(StringDecoder2.decode("", "")).append(ext)
        append(')')
    }
}
