package app.checkin.ui

import eventbus.EventBus
import eventbus.ServiceLocator
import databinding.RewardDialogBinding
import EdddE349dd6.BaseBindingDialogFragment
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.strings.StringDecoder2
import ad.stats.AppendHelper as TextUtil
import app.wallet.withdraw.Coin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ad.stats.AppendHelper.formatted

/**
 * A dialog fragment that shows the reward amount with a spinning coin.
 */
class RewardDialogFragment : BaseBindingDialogFragment<RewardDialogBinding>() {

    companion object RewardFactory {
        @JvmField
        val KEY_REWARD = StringDecoder2.decode("", "")

        /**
         * Creates a new instance of RewardDialogFragment without arguments.
         */
        @JvmStatic
        fun createEmpty(): RewardDialogFragment {
            return RewardDialogFragment()
        }

        /**
         * Creates a new instance of RewardDialogFragment with a reward value.
         */
        @JvmStatic
        fun createWithReward(reward: Int): RewardDialogFragment {
            return RewardDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_REWARD, reward)
                }
            }
        }
    }

    private var reward: Int = -1
    override val logTag get() = StringDecoder2.decode("", "")

    override fun onViewReady() {
        val pointsText = reward.formatted
        binding.rewardPoints.text = StringDecoder2.decode("", "").let { suffix ->
            TextUtil.builder(pointsText)
                .append(suffix)
                .toString()
        }.buildStyledText()
        startRotationAnimation()
        // Dismiss after three seconds and show the check-in dialog
        lifecycleScope.launchWhenResumed {
            delay(3000)
            dismissAllowingStateLoss()
            val next = CheckInDialog()
            next.show(
                parentFragmentManager,
                StringDecoder2.decode("", "")
            )
        }
        ServiceLocator.get(EventBus::class.java).post(Coin::class.java.name, Coin(0), 0L)
    }

    private fun startRotationAnimation() {
        ValueAnimator.ofFloat(0f, 1080f).apply {
            duration = 3000 // 3 seconds  
            repeatCount = 1
            repeatMode = ValueAnimator.RESTART
            addUpdateListener {
                binding.coin.rotation = it.animatedValue as Float
            }
        }.start()
    }

    override fun onPause() {
        super.onPause()
        binding.coin.animate().cancel()
    }

    // Enlarges everything but the last character (the suffix)
    private fun String.buildStyledText(): SpannableString {
        val spannable = SpannableString(this)
        val appPointIndex = this.length - 1
        spannable.setSpan(AbsoluteSizeSpan(28, true), 0, appPointIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RewardDialogBinding {
        return RewardDialogBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            reward = it.getInt(KEY_REWARD)
        }
    }

}
