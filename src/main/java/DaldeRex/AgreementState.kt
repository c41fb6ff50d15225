package DaldeRex

object AgreementState {
    @JvmField
    var isInitialized = false

    fun isInitialized() = isInitialized

    fun setInitialized(isStart: Boolean) {
        isInitialized = isStart
    }
}
