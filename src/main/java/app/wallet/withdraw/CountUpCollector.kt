package app.wallet.withdraw

import app.ads.splash2.animateNumber
import app.constants.TaskController
import kotlinx.coroutines.flow.FlowCollector

class CountUpCollector(private val withdrawActivity: WithdrawActivity2) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        updateCount(value)
    }

    private fun updateCount(value: Int) {
        if (withdrawActivity.binding.countText.text.isEmpty()) {
            withdrawActivity.binding.countText.text = (value / TaskController.taskManager.multiplier).toString()
        } else withdrawActivity.binding.countText.animateNumber(withdrawActivity.binding.countText.text.toString().toFloat(),
            (value / TaskController.taskManager.multiplier) * 1f, 400)
    }
}
