package ads.report

/** Kinds of ad action reported, with the code each is sent as. */
enum class AdActionType(val typeCode: Int) {
    /**
     * Only SHOW exists so far; a new kind needs a code of its own.
     */
    SHOW(1)
}
