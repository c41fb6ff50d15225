package DaldeRex

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import EdddE349dd6.BaseBindingDialogFragment
import EdddE349dd6.ConfigManager
import app.databinding.AdBinding
import eventbus.EventBus
import eventbus.ServiceLocator
import app.file.ViewUtils
import audio.SoundManager
import app.strings.StringDecoder
import app.wallet.withdraw.WalletPlaceholder
import com.host.mobile.ui.core.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AnimatedPopupDialogFragment : BaseBindingDialogFragment<AdBinding>() {
    override fun getWidth(): Int
        = -1

    override fun getHeight(): Int
        = -1

    override val gravity: Int
        get() = Gravity.TOP

    override val dimAmount: Float
        get() = 0.9f

    override val logTag: String
        get() = StringDecoder.decode("", "")

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AdBinding {
        return AdBinding.inflate(inflater, container, false)
    }

    override fun onViewReady() {
        this.setTouchOutsideCancelable(false)
        isCancelable = false

        SoundManager.play(R.raw.AAuu763u3uu)

        val getValue = ConfigManager.getAppSettings().noviceDoubleRewardGet
        val checked = getValue % 100
        if (checked == 0) {
            val value = (getValue / 100).toString()
            val fl = DigitFormatter.padDigits(value.length)
            binding.adScreen.setText(fl, false)
        } else {
            val value = (getValue.toFloat() / 100).toString()
            val parts = value.split(StringDecoder.decode("", ""))
            val integerPart = parts[0]
            val fractionPart = parts[1]
            binding.adScreen.setText(DigitFormatter.padDigits(integerPart.length) + "." + DigitFormatter.padDigits(fractionPart.length), false)
        }
        if (checked == 0) {
            binding.adScreen.setText((getValue / ConfigManager.getAppSettings().tokenRate).toString(), false)
        } else {
            binding.adScreen.setText((getValue.toFloat() / ConfigManager.getAppSettings().tokenRate).toString(), false)
        }

        // Fade in the overlay, then scale in the layer once the fade has ended
        lifecycleScope.launch {
            delay(500L)
            ViewUtils.show(binding.overlay)
            val animator = ValueAnimator.ofFloat(0.2f, 1f)
            animator.duration = 150L
            animator.addUpdateListener {
                val alpha = animator.animatedValue as Float
                binding.overlay.alpha = alpha
            }
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    lifecycleScope.launch {
                        delay(180L)
                        ViewUtils.show(binding.layer)
                        val animator = ValueAnimator.ofFloat(0.7f, 1.0f)
                        animator.duration = 250L
                        animator.interpolator = LinearInterpolator()
                        animator.addUpdateListener {
                            binding.layer.scaleX = animator.animatedValue as Float
                            binding.layer.scaleY = animator.animatedValue as Float
                        }
                        animator.start()
                    }
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            animator.start()
        }

        binding.closeButton.setOnClickListener { v ->
            v.isClickable = false
            dismissAllowingStateLoss()
            val dismissEvent = DismissEvent()
            val eventBus = ServiceLocator.get(EventBus::class.java)
            eventBus.post(DismissEvent::class.java.name, dismissEvent, 0L)
            val walletPlaceholder = WalletPlaceholder()
            val walletEventBus = ServiceLocator.get(EventBus::class.java)
            walletEventBus.post(WalletPlaceholder::class.java.name, walletPlaceholder, 0L)
        }

        this.setTouchOutsideCancelable(false)
        isCancelable = false
    }
}
