package app.checkin

import databinding.VideoCountBinding

import EdddE349dd6.BaseBindingDialogFragment

import ads.listener.AnalyticsReporter

import app.file.ViewUtils

import app.strings.StringDecoder2

import android.animation.ValueAnimator
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat

import com.host.mobile.ui.core.R

class VideoCountDialog : BaseBindingDialogFragment<VideoCountBinding>() {

    override val logTag: String
        get() = StringDecoder2.decode("", "")
    var onDismissAction: () -> Unit = {}
    private var pulseAnimator: ValueAnimator? = null

    companion object {
        @JvmStatic
        fun newInstance(): VideoCountDialog {
            return VideoCountDialog()
        }

    }

    override fun onViewReady() {
        binding.animationView.setAnimation(
            StringDecoder2.decode("", "")
        )
        binding.animationView.setImageAssetsFolder(
            StringDecoder2.decode("", "")
        )

        val remaining = VideoCounter.SHARED.remainingCount()
        if (remaining > 0) {
            highlightVideoCount(remaining, requireContext())
        } else {
            ViewUtils.gone(binding.countText)
        }

        binding.primaryButton.setOnClickListener {
            onPrimaryButtonClick()
        }
        binding.secondaryButton.setOnClickListener {
            onSecondaryButtonClick()
        }
        binding.laterButton.setOnClickListener {
            onLaterButtonClick()
        }
        startPulseAnimation()
    }

    fun startPulseAnimation() {
        val animator = ValueAnimator.ofFloat(1f, 0.8f, 1f).apply {
            duration = 600
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                binding.pulseView.scaleX = value
                binding.pulseView.scaleY = value
            }
        }
        pulseAnimator?.cancel()
        pulseAnimator = animator
        animator.start()
    }

    override fun onDestroyView() {
        pulseAnimator?.cancel()
        pulseAnimator = null
        super.onDestroyView()
    }

    private fun onPrimaryButtonClick() {
        AnalyticsReporter.instance.logEvent(
            StringDecoder2.decode("", "")
        )
        dismiss()
    }

    private fun onSecondaryButtonClick() {
        AnalyticsReporter.instance.logEvent(
            StringDecoder2.decode("", "")
        )
        dismiss()
        onDismissAction?.invoke()
    }

    private fun onLaterButtonClick() {
        AnalyticsReporter.instance.logEvent(
            StringDecoder2.decode("", "")
        )
        dismiss()
    }

    // Colors the count and the label inside the formatted text
    fun highlightVideoCount(videoCnt: Int, context: Context) {
        val fullTxt = String.format(
            StringDecoder2.decode(
                "",
                ""
            ),
            videoCnt.toString()
        )
        val subString = StringBuilder().append(videoCnt).toString()
        val title = StringDecoder2.decode("", "")
        val blueColor = ResourcesCompat.getColor(context.resources, R.color.text_highlight, context.theme)
        val blueColor2 = ResourcesCompat.getColor(context.resources, R.color.text_highlight, context.theme)
        val spannableString = SpannableString(fullTxt)
        val subIndex = fullTxt.indexOf(subString)
        val titleIndex = fullTxt.indexOf(title)

        spannableString.setSpan(
            ForegroundColorSpan(blueColor), subIndex, subIndex + subString.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(blueColor2), titleIndex, titleIndex + title.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.countText.text = (spannableString)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VideoCountBinding {
        return VideoCountBinding.inflate(inflater, container, false)
    }

}
