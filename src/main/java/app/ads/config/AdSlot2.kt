package app.ads.config

import app.strings.StringDecoder2

data class AdSlot2(
    val slotId: Int,
    val slotName: String,
    val enable: Int,
    val globalTime: Int,
    val biddingAD: BiddingWaterfall?,
    val priceAD: ParallelConfig?,
    val bottomAD: AppWaterfall?
) {
    override fun toString(): String = StringBuilder()
        .append(StringDecoder2.decode("", ""))
        .append(slotId)
        .append(StringDecoder2.decode("", ""))
        .append(slotName)
        .append(StringDecoder2.decode("", ""))
        .append(enable)
        .append(StringDecoder2.decode("", ""))
        .append(globalTime)
        .append(StringDecoder2.decode("", ""))
        .append(biddingAD)
        .append(StringDecoder2.decode("", ""))
        .append(priceAD)
        .append(StringDecoder2.decode("", ""))
        .append(bottomAD)
        .append(')')
        .toString()
}
