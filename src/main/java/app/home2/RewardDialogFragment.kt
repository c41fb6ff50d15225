package app.home2

import app.ads.flow.AdLoadListener
import app.ads.flow.AdManager
import ads.error.AppError
import app.ads.AdPresenter
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import EdddE349dd6.BaseBindingDialogFragment
import com.host.mobile.ui.core.createCoinFragment
import app.file.AppContextHolder
import app.file.ViewUtils
import app.constants.TaskController
import databinding.RewardDialogBinding
import helper.DialogHelper
import eventbus.EventBus
import eventbus.ServiceLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import app.reward.AdEvent
import app.screen.ScreenDimensions
import app.strings.StringDecoder
import app.task.TaskRequest
import neo.android.ctscroge.tjb.R

class RewardDialogFragment : BaseBindingDialogFragment<RewardDialogBinding>(),
    AdLoadListener
{
    override val logTag: String
        get() = StringDecoder.decode(
            "",
            "",
        )

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): RewardDialogBinding = RewardDialogBinding.inflate(inflater, container, false)

    override val dimAmount: Float
        get() = 0f
    override fun getWidth(): Int
        = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int
        = ViewGroup.LayoutParams.MATCH_PARENT


    override fun onViewReady() {
        AdManager.getInstance().preloadReward(2000)
        setTouchOutsideCancelable(false)
        isCancelable = false

        ValueAnimator.ofFloat(0.8f, 1.1f, 1f).apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.frame.scaleX = value
                binding.frame.scaleY = value
                binding.frame.alpha = value
            }
            duration = 500
            start()
        }

        lifecycleScope.launch {

            delay(500)


            pulseAnimator = ValueAnimator.ofFloat(1f, 1.2f, 1f).apply {
                addUpdateListener {
                    val value = it.animatedValue as Float
                    binding.watchAdButton.scaleX = value
                    binding.watchAdButton.scaleY = value
                    // the endless pulse is configured from within the first run's updates
                    duration = 800
                    interpolator = LinearInterpolator()
                    repeatMode = ValueAnimator.RESTART
                    repeatCount = ValueAnimator.INFINITE
                    startDelay = 300
                }
                start()
            }


            delay(3000)

            ViewUtils.startAnimation(binding.closeButton)
        }

        binding.watchAdButton.setOnClickListener {
            AdManager.getInstance().finishReward(
                2000,
                listener = this@RewardDialogFragment,
                scope = lifecycleScope,
            )
        }

        binding.linkButton.setOnClickListener {
            // closes without the fade-out animation
            super.dismissAllowingStateLoss()
            val intent = Intent(
                StringDecoder.decode(
                    "",
                    "",
                )
            )
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addCategory(StringDecoder.decode("", ""))
            val context = AppContextHolder.context!!
            context.startActivity(intent)
        }

        binding.closeButton.setOnClickListener {
            ViewUtils.hideView(binding.closeButton)
            dismissAllowingStateLoss()
        }

        ServiceLocator.get(EventBus::class.java).observeEvent(
            this,
            TaskRequest::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { event: TaskRequest ->

            if (event.taskPosition == StringDecoder.decode("", "")) {

                if (rewardType != null && AdManager.getInstance().canReward(rewardType!!, 0, 0)) {
                    AdManager.getInstance().finishReward(rewardType!!, listener = object : AdLoadListener {
                        override fun onAdLoaded(adFlyweight: AdPresenter) {
                            adFlyweight.show(
                                requireActivity(),
                                binding.adContainer,
                                object : AdLoadListener {
                                    override fun onAdError(adError: AppError) {
                                    }

                                    override fun onAdShown() {
                                    }

                                    override fun onAdClosed() {
                                    }

                                    override fun onAdReady(
                                        uuid: String,
                                        slotId: Int,
                                        platformId: Int,
                                        adId: String,
                                        price: Long,
                                        adActivityTime: Long,
                                        requestId: String
                                    ) {
                                        grantCoins(event.taskReward)
                                    }

                                })
                        }

                        override fun onAdFailed() {
                        }

                    }, scope = lifecycleScope)
                } else {
                    grantCoins(event.taskReward)
                }
            }
        }
    }

    private var rewardType: Int? = null

    private var pulseAnimator: ValueAnimator? = null

    private fun grantCoins(coinNum: Int) {
        lifecycleScope.launchWhenResumed {
            dismissListener = null
            val fragment = createCoinFragment(coinNum)
            val manager = requireActivity().supportFragmentManager
            fragment.show(
                manager,
                StringDecoder.decode(
                    "",
                    "",
                )
            )
            notifyHostHidden()
            dismissAllowingStateLoss()
        }
    }

    override fun dismissAllowingStateLoss() {
        ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.frame.scaleX = value
                binding.frame.scaleY = value
                binding.frame.alpha = value
            }
            duration = 300
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    super@RewardDialogFragment.dismissAllowingStateLoss()

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            start()
        }
    }

    override fun onAdError(adError: AppError) {
        Logger.log(
            StringDecoder.decode(
                "",
                "",
            )
        )
        notifyHostHidden()
    }

    override fun onAdShown() {
    }

    override fun onAdClosed() {
        activity?.let { activity ->
            AdManager.getInstance().showTask(
                1040,
                ScreenDimensions.getScreenWidth(activity),
                resources.getDimension(R.dimen.cm_px_550).toInt(),
            )
            when ((1..5).random()) {

                1 -> {
                    rewardType = 1030
                }

                5 -> {
                    rewardType = 1020
                }


            }
            if (rewardType != null) {
                AdManager.getInstance().preloadReward(rewardType!!)
            }

        }
    }

    override fun onAdLoaded(adFlyweight: AdPresenter) {

        notifyHostHidden()
        adFlyweight.show(requireActivity(), binding.adContainer, this)

    }

    override fun onAdFailed() {
        Logger.log(
            StringDecoder.decode(
                "",
                "",
            )
        )
        notifyHostHidden()
    }

    override fun onAdReady(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) {
        showHintDialog(StringDecoder.decode("", ""))
        TaskController.startTask(
            StringDecoder.decode(
                "",
                "",
            ), AdEvent(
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


    override fun onDestroyView() {
        pulseAnimator?.cancel()
        pulseAnimator = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val activity = requireActivity()
        DialogHelper.applyImmersive(activity, true)
    }
}
