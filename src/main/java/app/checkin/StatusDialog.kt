package app.checkin

import app.databinding.DialogStatusBinding
import EdddE349dd6.BaseBindingDialogFragment
import prefs.Prefs as AppPrefs
import ads.listener.AnalyticsReporter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.strings.StringDecoder
import com.host.mobile.ui.core.R

class StatusDialog : BaseBindingDialogFragment<DialogStatusBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): StatusDialog = StatusDialog()
    }

    override val logTag: String
        get() = StringDecoder.decode("", "")

    override fun onViewReady() {
        var scheduleIndex = AppPrefs.get().getInt(StringDecoder.decode("", ""), 1)
        val counter = VideoCounter.SHARED
        val rewardValue = 1L * counter.scheduleValue(scheduleIndex)
        AppPrefs.get().setInt(StringDecoder.decode("", ""), scheduleIndex + 1)

        val formatted = counter.formatMoney(rewardValue)
        val rewardText = String.format(StringDecoder.decode("", ""), formatted)
        binding.countText.text = counter.highlightText(requireContext(), R.color.reward_highlight, rewardText, formatted)

        val updatedBalance = counter.addBalance(rewardValue)
        binding.balanceText.text = counter.formatMoney(updatedBalance)

        val remaining = counter.formatMoney(10000L - updatedBalance)
        val remainingText = String.format(StringDecoder.decode("", ""), remaining)
        binding.limitText.text = counter.highlightText(requireContext(), R.color.remaining_highlight, remainingText, remaining)

        binding.statusView.title = StringDecoder.decode("", "")
        binding.statusView.description = StringDecoder.decode("", "")

        binding.closeButton.setOnClickListener { v -> onCloseClick(v) }
    }

    private fun onCloseClick(view: View) {
        AnalyticsReporter.reportEvent(StringDecoder.decode("", ""))
        dismiss()
    }

    override fun onPause() {
        super.onPause()
        binding.statusView.stop()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogStatusBinding {
        return DialogStatusBinding.inflate(inflater, container, false)
    }
}
