/*
 * Holds one action's settings as immutable values, with plain getters that return each constructor
 * value unchanged.
 */
package EdddE349dd6

data class ActionConfig(
        val button: String, //button text
        val img: String,
        val timeLimit: Int,
        val target: String,
        val launchMode: String,   //launch mode name
        val extraFlags: Map<String, String>? = null
){
    fun getButtonLabel() = button
    fun getImageUrl() = img
    fun getTimeLimitValue() = timeLimit
    fun getTargetName() = target
    fun getLaunchModeName() = launchMode
    /**
     * Returns null when the config was built without extra flags.
     */
    fun getExtraFlagsMap() = extraFlags
}
