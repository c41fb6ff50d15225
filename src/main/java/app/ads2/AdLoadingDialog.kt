package app.ads2

import EdddE349dd6.BaseBindingDialogFragment
import anim.AnimatorUtils
import databinding.DialogAdLoadingBinding
import eventbus.EventBus
import eventbus.ServiceLocator
import logging.Logger
import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import ads.error.AppError
import ads.listener.AnalyticsReporter as Analytics
import app.App
import app.file.Countdown
import viewext.more
import app.ads.AdListener
import app.ads.AdPresenter
import app.ads.flow.AdListener as FlowAdListener
import app.ads.flow.AdManager
import app.ads.splash2.animateNumber
import app.constants.TaskManager
import app.constants.TaskController
import app.reward.TaskReward as TaskRewardEvent
import app.progress.ReferrerHelper
import app.reward.AdEvent
import app.strings.StringDecoder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import com.host.mobile.ui.core.R
import com.host.mobile.ui.core.newCleanResultDialog
import dialog.DialogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class AdLoadingDialog : BaseBindingDialogFragment<DialogAdLoadingBinding>(), FlowAdListener, AdListener {
    private var isO = false
    private var isFromAttach = false
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override val dimAmount: Float get() = 0.0f
    override val logTag: String get() = when {
        isO -> StringDecoder.decode(
            "",
            ""
        )
        isFromAttach -> StringDecoder.decode(
            "",
            ""
        )
        else -> StringDecoder.decode(
            "",
            ""
        )
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogAdLoadingBinding.inflate(inflater, container, false)

    override fun onViewReady() {
        isO = requireArguments().getBoolean(
            StringDecoder.decode("", ""),
            false
        )
        isFromAttach = requireArguments().getBoolean(
            StringDecoder.decode("", ""),
            false
        )

        setTouchOutsideCancelable(false)
        setCancelable(false) // 让返回键无效

        binding.continueButton.let { continueBtn ->
            val breathingAnimator = AnimatorUtils.createBreathingAnimator(continueBtn)
            val rotateAnimator = ValueAnimator.ofFloat(360f).apply {
                addUpdateListener { binding.rotateImage.rotation = it.animatedValue as Float }
                // 设置插值器为线性插值器，使动画匀速进行
                interpolator = LinearInterpolator()
                duration = 3000 // 动画持续时间（毫秒）
                repeatCount = ValueAnimator.INFINITE // 无限重复
                repeatMode = ValueAnimator.RESTART // 重复模式：重新开始
            }
            viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    breathingAnimator.cancel()
                    rotateAnimator.cancel()
                }
            })
            binding.loadingLayer.let { loadingImm ->
                AnimatorUtils.createEnterAnimator(loadingImm)
                    .apply {
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {}
                            override fun onAnimationEnd(animation: Animator) {
                                if (this@AdLoadingDialog.view == null) return
                                breathingAnimator.start()
                                rotateAnimator.start()
                                AdManager.instance.preloadAd(2001)
                            }

                            override fun onAnimationCancel(animation: Animator) {}
                            override fun onAnimationRepeat(animation: Animator) {}
                        })
                    }.start()
            }

            lifecycleScope.launch {
                delay(250)
                binding.amountView.animateNumber(0, 6.66f, 1200)
            }


            // 启动循环
            var countdownValue = 4
            val countdownFlow = Countdown.countdown(1.toDuration(DurationUnit.SECONDS), count = countdownValue)
                .onEach {
                    binding.countdownText.text = getString(R.string.countdown_seconds, countdownValue)
                    countdownValue--
                }
                .onCompletion { // 循环结束后执行的代码
                    binding.closeButton.more()
                    setTouchOutsideCancelable(false)
                    setCancelable(false) // 让返回键无效
                    if (binding.continueButton.isClickable) {

                        binding.continueButton.performClick()
                    }
                }

            countdownFlow.launchIn(this.lifecycleScope)
            binding.continueButton.setOnClickListener {
                it.isClickable = false
                if (isO) {
                    Analytics.logEvent(
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                    dismissAllowingStateLoss()
                    ReferrerHelper.startActivityWithReference(
                        App.instance!!,
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                } else {
                    Analytics.logEvent(
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )

                    showLoading()

                    AdManager.instance.loadAd(2000, listener = this, scope = lifecycleScope)
                }
            }

            binding.closeButton.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }

        ServiceLocator.get(EventBus::class.java).observeEvent(
            this,
            TaskRewardEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { it: TaskRewardEvent ->
            if (it.taskPosition == StringDecoder.decode("", "")) {
                val showCleanResultDialog = newCleanResultDialog(it.taskReward)
                val supportFragmentManager = requireActivity().supportFragmentManager
                DialogUtils.showDialog(
                    "",
                    "",
                    supportFragmentManager,
                    "",
                    "",
                    showCleanResultDialog,
                    supportFragmentManager
                )
                notifyHostShown()
                notifyHostHidden()
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onAdError(adError: AppError) {
        Logger.log(
            StringDecoder.decode(
                "",
                ""
            )
        )
        notifyHostHidden()
        notifyHostShown()
    }

    override fun onAdLoaded(adFlyweight: AdPresenter) {
        notifyHostShown()
        adFlyweight.show(requireActivity(), binding.adContainer, this)
    }

    override fun onAdFailed() {
        Logger.log(
            StringDecoder.decode(
                "",
                ""
            )
        )
        binding.continueButton.isClickable = true
        notifyHostShown()
    }

    override fun onAdClosed() {
    }

    override fun onAdShown() {
        // 广告已显示
    }

    override fun onAdReady(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String,
    ) {
        notifyHostShown()
        showHintDialog(
            StringDecoder.decode(
                "",
                ""
            )
        )
        TaskController.startTask(
            StringDecoder.decode("", ""),
            AdEvent(
                uuid,
                slotId,
                platformId,
                adId,
                price,
                adActivityTime,
                requestId
            )
        )
    }


    companion object {
        fun newInstance(isO: Boolean, isOAttach: Boolean): AdLoadingDialog {
            val dialog = AdLoadingDialog()
            val args = Bundle().apply {
                putBoolean(
                    StringDecoder.decode("", ""),
                    isO
                )
                putBoolean(
                    StringDecoder.decode("", ""),
                    isOAttach
                )
            }
            dialog.arguments = args
            return dialog
        }
    }
}
