package app.constants

import app.reward.AdEvent

interface TaskManager {
    val multiplier: Float
    fun startTask(taskPosition: String, serverTaskParams: AdEvent? = null, extra: Map<String?, Any?>? = null)
    val isEnabled: Boolean
    fun finishTask(isSuccess: Boolean, isCompeted: Boolean = true, serverTaskParams: AdEvent? = null, extra: Map<String?, Any?>? = null)
    fun showTask(taskPosition: String, extra: Map<String?, Any?>? = null)
}
