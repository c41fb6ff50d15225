package app.wallet.withdraw

import flipper.TickerAdapter
import com.host.mobile.ui.core.R
import kotlinx.coroutines.flow.FlowCollector

class TipsCollector(private val withdrawActivity: WithdrawActivity2) :
    FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        showTips(value)
    }

    private fun showTips(list: List<String>) {
        val adapter = TickerAdapter<String>(withdrawActivity)
        adapter.setTexts(list.map {
            withdrawActivity.getString(
                R.string.withdraw_tip_format, (10..30).random(), it
            )
        })

        withdrawActivity.binding.tipsFlipper.apply {
            this.adapter = adapter
            startFlipping()
        }
    }
}
