package app.constants

import app.strings.StringDecoder

object Constants {
    @JvmField
    val textKey01 = StringDecoder.decode(
        "", ""
    )
    @JvmField
    val textKey02 = StringDecoder.decode(
        "", ""
    )
    @JvmField
    val textKey03 = StringDecoder.decode(
        "", ""
    )
    @JvmField
    val textKey04 = StringDecoder.decode(
        "", ""
    )
    @JvmField
    val textKey05 = StringDecoder.decode(
        "", ""
    )
    @JvmField
    val textKey06 = StringDecoder.decode(
        "", ""
    )
    @JvmField
    val textKey07 = StringDecoder.decode(
        "", ""
    )
    @JvmField
    val textKey08 = StringDecoder.decode(
        "", ""
    )
    @JvmField
    val textKey09 = StringDecoder.decode(
        "", ""
    )
    @JvmField
    val textKey10 = StringDecoder.decode(
        "", ""
    )
    @JvmField
    val textKey11 = StringDecoder.decode(
        "", ""
    )
    @JvmField
    val textKey12 = StringDecoder.decode(
        "", ""
    )
    @JvmField
    val textKey13 = StringDecoder.decode(
        "", ""
    )
    @JvmField
    val textKey14 = StringDecoder.decode(
        "", ""
    )
    @JvmField
    val textKey15 = StringDecoder.decode(
        "", ""
    )
    @JvmField
    val textKey16 = StringDecoder.decode(
        "", ""
    )
    @JvmField
    val textKey17 = StringDecoder.decode(
        "", ""
    )
    @JvmField
    val textKey18 = StringDecoder.decode(
        "", ""
    )
    @JvmField
    val textKey19 = StringDecoder.decode(
        "", ""
    )
    @JvmField
    val textKey20 = StringDecoder.decode(
        "", ""
    )
    @JvmField
    val textKey21 = StringDecoder.decode(
        "", ""
    )
    @JvmField
    val textKey22 = StringDecoder.decode(
        "", ""
    )
    @JvmField
    val textKey23 = StringDecoder.decode(
        "", ""
    )
    @JvmField
    val textKey24 = StringDecoder.decode(
        "", ""
    )
    @JvmField
    val textKey25 = StringDecoder.decode(
        "", ""
    )
    @JvmField
    val textKey26 = StringDecoder.decode(
        "", ""
    )
    @JvmField
    val textKey27 = StringDecoder.decode(
        "", ""
    )
    @JvmField
    val textKey28 = StringDecoder.decode(
        "", ""
    )
    @JvmField
    val textKey29 = StringDecoder.decode(
        "", ""
    )
    @JvmField
    val textKey30 = StringDecoder.decode(
        "", ""
    )
}
