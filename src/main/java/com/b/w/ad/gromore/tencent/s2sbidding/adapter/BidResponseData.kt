package com.b.w.ad.gromore.tencent.s2sbidding.adapter

import app.strings.StringDecoder as StringCodec
import org.json.JSONArray
import org.json.JSONObject

fun JSONObject.parseBid(): Bid {
    val firstText = getString(StringCodec.decode("", ""))
    val secondText = getString(StringCodec.decode("", ""))
    val floatValue = getDouble(StringCodec.decode("", "")).toFloat()
    val thirdText = getString(StringCodec.decode("", ""))
    val fourthText = getString(StringCodec.decode("", ""))
    val firstOptionalText = optString(StringCodec.decode("", ""), null)
    val secondOptionalText = optString(StringCodec.decode("", ""), null)
    val thirdOptionalText = optString(StringCodec.decode("", ""), null)
    // Negative values mean the field is absent
    val firstNumber = optInt(StringCodec.decode("", ""), -1).takeIf { it >= 0 }
    val secondNumber = optInt(StringCodec.decode("", ""), -1).takeIf { it >= 0 }
    return Bid(
        firstText, secondText, floatValue, thirdText, fourthText,
        firstOptionalText, secondOptionalText, thirdOptionalText, firstNumber, secondNumber
    )
}

fun JSONArray.parseBidList(): List<Bid> {
    val bids = mutableListOf<Bid>()
    for (index in 0 until length()) {
        val bidJson = this.getJSONObject(index)
        bids.add(bidJson.parseBid())
    }
    return bids
}

fun JSONObject.parseSeatBid(): SeatBid {
    val optionalText = optString(StringCodec.decode("", ""), null)
    val bidJsonArray = getJSONArray(StringCodec.decode("", ""))
    val bids = bidJsonArray.parseBidList()
    return SeatBid(optionalText, bids)
}

fun JSONArray.parseSeatBidList(): List<SeatBid> {
    val seatBids = mutableListOf<SeatBid>()
    for (index in 0 until length()) {
        val seatBidJson = this.getJSONObject(index)
        seatBids.add(seatBidJson.parseSeatBid())
    }
    return seatBids
}

fun JSONObject.parseBidResponse(): BidResponse {
    val firstText = getString(StringCodec.decode("", ""))
    val firstOptionalText = optString(StringCodec.decode("", ""), null)
    val secondOptionalText = optString(StringCodec.decode("", ""), null)
    val seatBidJsonArray = getJSONArray(StringCodec.decode("", ""))
    val seatBids = seatBidJsonArray.parseSeatBidList()
    // Negative values mean the field is absent
    val optionalNumber = optInt(StringCodec.decode("", ""), -1).takeIf { it >= 0 }
    val secondText = getString(StringCodec.decode("", ""))

    return BidResponse(firstText, firstOptionalText, secondOptionalText, seatBids, optionalNumber, secondText)
}

fun JSONObject.parseBidResponseSourceData(): BidResponseSourceData {
    val content = getString(StringCodec.decode("", ""))
    return BidResponseSourceData(content)
}

fun JSONObject.parseBidResponseSource(): BidResponseSource {
    val status = getInt(StringCodec.decode("", ""))
    val code = getInt(StringCodec.decode("", ""))
    val message = getString(StringCodec.decode("", ""))
    val dataJson = getJSONObject(StringCodec.decode("", ""))
    val data = dataJson.parseBidResponseSourceData()
    return BidResponseSource(status, code, message, data)
}
