package app.ads.config

import org.json.JSONException
import org.json.JSONObject
import app.strings.StringDecoder

object AdSlot2Json {
    /**
     * Keys must match those parse reads. A null group is put as null, which leaves its key out of
     * the object.
     */
    fun toJson(slot: AdSlot2): JSONObject = JSONObject().apply {
        put(StringDecoder.decode("", ""), slot.slotId)
        put(StringDecoder.decode("", ""), slot.slotName)
        put(StringDecoder.decode("", ""), slot.enable)
        put(StringDecoder.decode("", ""), slot.globalTime)
        put(
            StringDecoder.decode("", ""),
            slot.biddingAD?.let { BiddingWaterfallJson.toJson(it) }
        )
        put(
            StringDecoder.decode("", ""),
            slot.priceAD?.let { MediationJson.toJson(it) }
        )
        put(
            StringDecoder.decode("", ""),
            slot.bottomAD?.let { AppWaterfallJson.toJson(it) }
        )
    }

    fun parse(jsonString: String?): AdSlot2? {
        try {
            // A missing int reads as 0 and a missing name as empty text. A slot with no enable
            // flag therefore counts as disabled.
            JSONObject(jsonString ?: "").run {
                return AdSlot2(
                    optInt(StringDecoder.decode("", "")),
                    optString(StringDecoder.decode("", "")),
                    optInt(StringDecoder.decode("", "")),
                    optInt(StringDecoder.decode("", "")),
                    BiddingWaterfallJson.parse(
                        optJSONObject(StringDecoder.decode("", ""))?.toString()
                    ),
                    MediationJson.fromJson(
                        optJSONObject(StringDecoder.decode("", ""))?.toString()
                    ),
                    AppWaterfallJson.parse(
                        optJSONObject(StringDecoder.decode("", ""))?.toString()
                    ),
                )
            }
        } catch (e: JSONException) {
            // Malformed JSON gives null instead of a slot.
            e.printStackTrace()
            return null
        }
    }
}
