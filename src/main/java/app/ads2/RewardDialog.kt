package app.ads2

import app.ads.flow.AdLoadListener
import app.ads.AdPresenter
import ads.error.AppError
import app.reward.AdEvent
import app.ads.flow.AdManager
import anim.AnimatorUtils
import com.host.mobile.ui.core.R
import databinding.DialogRewardBinding
import helper.setFullScreen
import eventbus.EventBus
import eventbus.ServiceLocator
import viewext.hide
import viewext.show
import logging.Logger
import app.task.TaskRequest as TaskCompletedMessage
import app.strings.StringDecoder2
import app.constants.CoinAmount
import app.constants.TaskController
import app.wallet.withdraw.WalletPlaceholder
import app.ads.splash2.animateNumber
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RewardDialog : BaseBindingFragment<DialogRewardBinding>(), AdLoadListener {
    companion object {
        fun newInstance(coinNum: Int, taskPosition: String? = null): RewardDialog {
            val dialog = RewardDialog()
            val args = Bundle()
            args.putInt(StringDecoder2.decode("", ""), coinNum)
            args.putString(StringDecoder2.decode("", ""), taskPosition)
            dialog.arguments = args
            return dialog
        }
    }

    private var coinNum = 0
    private var taskPosition = ""

    override fun onAdError(adError: AppError) {
        Logger.logError(StringDecoder2.decode("", ""))
        notifyHostShown()
    }

    override fun onAdShown() {}

    override fun onAdClosed() {
        AdManager.getManager().preload(1040, resources.getDimension(R.dimen.ad_width).toInt(), 0)
    }

    override fun onAdLoaded(adPresenter: AdPresenter) {
        notifyHostShown()
        adPresenter.show(requireActivity(), binding.root, this)
    }

    override fun onAdFailed() {
        Logger.logError(StringDecoder2.decode("", ""))
        notifyHostShown()
    }

    override fun onAdReady(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
        showHintDialog(StringDecoder2.decode("", ""))
        TaskController.startTask(taskPosition, AdEvent(uuid, slotId, platformId, adId, price, adActivityTime, requestId))
    }

    override val logTag: String get() = StringDecoder2.decode("", "")

    override val dimAmount: Float get() = 0F

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onViewReady() {
        coinNum = arguments?.getInt(StringDecoder2.decode("", "")) ?: 0
        taskPosition = arguments?.getString(StringDecoder2.decode("", ""))
            ?: StringDecoder2.decode("", "")

        setTouchOutsideCancelable(false)
        setCancelable(false)
        val scaleAnimator = AnimatorUtils.pulseAnimator(binding.rewardButton)
        val glowAnimator = AnimatorUtils.playTogether(binding.coinImage, binding.coinGlow)
        AnimatorUtils.fadeInAnimator(binding.scaleLayer).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    scaleAnimator.start()
                    glowAnimator.start()
                    AdManager.getManager().playAd(2000)
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }

        lifecycleScope.launch {
            delay(250)
            binding.cancelButton.show()
            binding.coinText.animateNumber(0, coinNum / TaskController.taskManager.multiplier, 1200)
        }

        // Ignores taps that come within 700 ms of the last handled one
        var timeInMillis = 0L
        binding.rewardButton.setOnClickListener {
            if (SystemClock.elapsedRealtime() - timeInMillis > 700) {
                timeInMillis = SystemClock.elapsedRealtime()
                showSecondaryDialog()
                AdManager.getManager().showAd(2000, listener = this, scope = lifecycleScope)
            }
        }

        binding.cancelButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        AdManager.getManager().loadAd(1041, resources.getDimension(R.dimen.ad_container_width).toInt(), 0, object : AdLoadListener {
            override fun onAdLoaded(adPresenter: AdPresenter) {
                binding.adContainer.show()
                adPresenter.show(requireActivity(), binding.adContainer, object : AdLoadListener {
                    override fun onAdError(adError: AppError) {
                        binding.adContainer.hide()
                    }

                    override fun onAdShown() {}

                    override fun onAdClosed() {}

                    override fun onAdReady(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                        binding.adContainer.hide()
                    }
                })
            }

            override fun onAdFailed() {}

        }, lifecycleScope)

        ServiceLocator.get(EventBus::class.java).subscribe(this, TaskCompletedMessage::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { taskCompletedMessage: TaskCompletedMessage ->
            if (taskCompletedMessage.taskPosition == taskPosition) {
                notifyHostHidden()
                notifyHostShown()

                lifecycleScope.launch {
                    delay(250L)
                    coinNum = taskCompletedMessage.taskReward
                    binding.coinText.animateNumber(0, coinNum / TaskController.taskManager.multiplier, 1000)
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogRewardBinding {
        return DialogRewardBinding.inflate(inflater, container, false)
    }

    override fun dismissAllowingStateLoss() {
        binding.cancelButton.hide()
        val animator = ValueAnimator.ofFloat(1F, 0F)
        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Float
            binding.scaleLayer.scaleX = value
            binding.scaleLayer.scaleY = value
        }
        animator.duration = 300
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                super@RewardDialog.dismissAllowingStateLoss()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
    }

    override fun onDismiss(dialog: DialogInterface) {
        rewardListener?.onReward()
        ServiceLocator.get(EventBus::class.java).post(CoinAmount::class.java.name, CoinAmount(coinNum), 0L)
        ServiceLocator.get(EventBus::class.java).post(WalletPlaceholder::class.java.name, WalletPlaceholder(), 0L)
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        requireActivity().setFullScreen(true)
    }
}
