package DaldeRex

/** The amount's digits before it is shown: n zeros. */
object DigitFormatter {
    /**
     * The output depends only on RewardStore.zeros. Change the format there.
     */
    fun padDigits(n: Int): String = RewardStore.zeros(n)
}
