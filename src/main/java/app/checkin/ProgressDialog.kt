package app.checkin

import app.databinding.DialogProgressBinding
import EdddE349dd6.BaseBindingDialogFragment
import prefs.Prefs as AppPrefs
import ads.listener.AnalyticsReporter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.screen.ScreenDimensions
import app.strings.StringDecoder

class ProgressDialog : BaseBindingDialogFragment<DialogProgressBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): ProgressDialog = ProgressDialog()
    }

    private val amount = AppPrefs.get().getLong(StringDecoder.decode("", ""), 7990L)
    private val remainingAmount = 10000L - amount
    private var barWidth = 50f

    var onConfirm: () -> Unit = {}

    override val logTag: String
        get() = StringDecoder.decode("", "")

    override fun onViewReady() {
        context?.let { ctx ->
            barWidth = ScreenDimensions.getScreenWidth(ctx) * 0.7f
        }

        binding.cancelButton.setOnClickListener { v -> onCancelClick(v) }
        binding.confirmButton.setOnClickListener { v -> onConfirmClick(v) }

        binding.remainingText.text = String.format(StringDecoder.decode("", ""), VideoCounter.SHARED.formatMoney(remainingAmount))

        startAnimations()
    }

    private fun startAnimations() {
        if (amount == 0L) return

        val progress = (amount / 100).toInt()

        val progressAnimator = ValueAnimator.ofInt(0, progress)
        progressAnimator.duration = 800
        progressAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            binding.progressBar.progress = value
        }

        val labelTransitionX = progress * barWidth * 0.01f
        val labelAnimator = ObjectAnimator.ofFloat(binding.remainingText, StringDecoder.decode("", ""), 0f, labelTransitionX)
        labelAnimator.duration = 800
        // No-op listener
        labelAnimator.addUpdateListener { }

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(progressAnimator, labelAnimator)
        animatorSet.start()
    }

    private fun onCancelClick(view: View) = dismiss()

    private fun onConfirmClick(view: View) {
        AnalyticsReporter.reportEvent(StringDecoder.decode("", ""))
        onConfirm.invoke()
        dismiss()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogProgressBinding {
        return DialogProgressBinding.inflate(inflater, container, false)
    }
}
