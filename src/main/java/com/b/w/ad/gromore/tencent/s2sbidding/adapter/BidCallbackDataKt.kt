package com.b.w.ad.gromore.tencent.s2sbidding.adapter

import app.strings.StringDecoder2
import org.json.JSONObject

/**
 * 获取竞价结果通知的json对象
 *
 * 详细参见 @see[BidCallbackData]
 */
fun BidCallbackData.toJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder2.decode("", ""), callbackUrl)
        put(StringDecoder2.decode("", ""), status)
        put(StringDecoder2.decode("", ""), price)
        putOpt(StringDecoder2.decode("", ""), seatId)
        putOpt(StringDecoder2.decode("", ""), loss)
        putOpt(StringDecoder2.decode("", ""), highestLossPrice)
    }
}
