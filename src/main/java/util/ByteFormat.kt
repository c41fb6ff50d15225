package util

/** A byte value (0..255) as two upper-case hex digits. */
object ByteFormat {
    /**
     * For example, 10 gives "0A" and 255 gives "FF". Values above 255 give more digits.
     */
    fun format(value: Int): String = "%02X".format(value)
}
