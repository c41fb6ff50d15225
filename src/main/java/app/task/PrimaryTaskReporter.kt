package app.task

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.constants.RewardCallback
import app.constants.TaskController
import app.constants.TaskManager
import app.constants.TaskReporter
import app.reward.AdEvent
import eventbus.EventBus
import eventbus.ServiceLocator
import logging.Logger

/**
 * The task manager of the apps on TaskController's list. A task started after an ad is reported to the
 * app server (TaskReporter.reportTask adds the coins it earns to the wallet); the coins then go to the
 * reward dialogs as a TaskRequest event for the task's position.
 */
open class PrimaryTaskReporter : TaskManager {
    /**
     * Fixed at 1 for every task.
     */
    override val multiplier: Float
        get() = 1f

    /** Whether the server has the first task open to this device. */
    override val isEnabled: Boolean
        get() = TaskController.coinAmount.isEnabled

    override fun startTask(taskPosition: String, serverTaskParams: AdEvent?, extra: Map<String?, Any?>?) {
        val callback = object : RewardCallback {
            override fun onReward(rewardCoinNumber: Long) {
                // toInt wraps counts above Int.MAX_VALUE, e.g. 3000000000 becomes -1294967296.
                val event = TaskRequest(taskPosition, rewardCoinNumber.toInt(), false, null)
                // Posted under TaskRequest's class name.
                ServiceLocator.get(EventBus::class.java).post(TaskRequest::class.java.name, event, 0L)
            }

            override fun onError(code: Int, message: String) {
                // Errors are only logged. No event is posted, so no reward dialog gets coins for
                // this task.
                Logger.log("task ", taskPosition, " not paid: ", code, " ", message)
            }
        }
        // A null serverTaskParams sends null for each of its fields. The process lifecycle scope
        // lets the report outlive the screen that started it.
        TaskReporter.reportTask(
            serverTaskParams?.uuid, taskPosition, serverTaskParams?.slotId, serverTaskParams?.platformId,
            serverTaskParams?.adId, serverTaskParams?.price, serverTaskParams?.adActivityTime,
            callback, ProcessLifecycleOwner.get().lifecycleScope
        )
    }

    /**
     * Nothing happens at the end of a task. Reporting is done in startTask.
     */
    override fun finishTask(isSuccess: Boolean, isCompeted: Boolean, serverTaskParams: AdEvent?, extra: Map<String?, Any?>?) {}

    override fun showTask(taskPosition: String, extra: Map<String?, Any?>?) {}
}
