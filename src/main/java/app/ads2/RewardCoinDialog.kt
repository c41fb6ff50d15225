package app.ads2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import ads.error.AppError
import app.ads.AdListener
import app.ads.AdPresenter
import app.ads.flow.AdLoadListener
import app.ads.flow.AdManager
import app.ads.view.DialogShower
import app.reward.AdEvent
import app.constants.RewardCallback
import app.crash.EventTracker
import app.databinding.RewardCoinBinding
import app.file.AppContextHolder
import app.constants.TaskController
import eventbus.EventBus
import eventbus.ServiceLocator
import app.strings.StringDecoder
import app.task.TaskRequest
import logging.Logger
import com.host.mobile.ui.core.createCoinFragment
import kotlinx.coroutines.Dispatchers

class RewardCoinDialog : BaseBindingFragment<RewardCoinBinding>(), AdListener, RewardCallback, AdLoadListener {
    private var taskPosition = StringDecoder.decode("",
        "")
    private var pendingTaskId: Int? = null

    companion object {
        fun newInstance(taskPosition: String): RewardCoinDialog {
            val fragment = RewardCoinDialog()
            val args = Bundle()
            args.putString(StringDecoder.decode("",
                ""), taskPosition)
            fragment.arguments = args
            return fragment
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RewardCoinBinding {
        return RewardCoinBinding.inflate(inflater, container, false)
    }

    override val logTag: String get() = StringDecoder.decode("",
        "")

    override val dimAmount: Float get() = 0f

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    fun isFullScreen(): Boolean = false

    override fun onViewReady() {
        taskPosition =
            arguments?.getString(StringDecoder.decode("",
                "")) ?: StringDecoder.decode("",
                "")
        setTouchOutsideCancelable(false)
        isCancelable = false
        showSecondaryDialog()
        
        // 加载广告
        AdManager.instance.loadAd(
            2000,
            listener = this,
            scope = lifecycleScope
        )

        // 任务完成消息：有可展示的广告先展示广告，否则直接展示金币动画
        ServiceLocator.get(EventBus::class.java)
            .subscribe(this, TaskRequest::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { event: TaskRequest ->
                if (event.taskPosition == taskPosition) {
                    if (pendingTaskId != null && AdManager.instance.canShow(pendingTaskId!!, 0, 0)) {
                        AdManager.instance.loadAd(
                            pendingTaskId!!,
                            listener = object : AdLoadListener {
                                override fun onAdLoaded(adFlyweight: AdPresenter) {
                                    lifecycleScope.launchWhenResumed {
                                        adFlyweight.show(requireActivity(), binding.root, object : AdListener {
                                            override fun onAdReady(
                                                uuid: String, 
                                                slotId: Int, 
                                                platformId: Int,
                                                adId: String, 
                                                price: Long, 
                                                adActivityTime: Long,
                                                requestId: String
                                            ) {
                                                launchCoinAnimation(event.taskReward)
                                            }

                                            override fun onAdError(error: AppError) {}

                                            override fun onAdShown() {}

                                            override fun onAdClosed() {}
                                        })
                                    }
                                }

                                override fun onAdFailed() {}
                            },
                            scope = lifecycleScope,
                        )
                    } else {
                        // 没有广告ID或不能展示广告，直接展示金币动画
                        launchCoinAnimation(event.taskReward)
                    }
                }
            }
    }

    private fun launchCoinAnimation(coinNum: Int) {
        lifecycleScope.launchWhenResumed {
            createCoinFragment(coinNum).apply {
                setOnRewardListener(this@RewardCoinDialog.rewardListener)
                setDismissCallback(this@RewardCoinDialog.dismissListener)
                this@RewardCoinDialog.dismissListener = null

            }.let { fragment ->
                val manager: FragmentManager = requireActivity().supportFragmentManager
                DialogShower.showFragment("",
                    "", manager, "",
                    "", fragment, manager)
                notifyHostShown()
                notifyHostHidden()
                dismissAllowingStateLoss()
            }
        }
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
        trackEvent(StringDecoder.decode("",
            ""))
        TaskController.startTask(
            taskPosition,
            AdEvent(uuid, slotId, platformId, adId, price, adActivityTime, requestId)
        )
    }

    override fun onAdError(error: AppError) {
        EventTracker.log("",
            "", AppContextHolder.instance)
        notifyHostHidden()
        dismissAllowingStateLoss()
    }

    override fun onAdShown() {}
    override fun onAdClosed() {}

    override fun onReward(rewardCoinNumber: Long) {
       launchCoinAnimation(rewardCoinNumber.toInt())
    }

    override fun onError(code: Int, message: String) {
        Logger.record(StringDecoder.decode("",
            ""))
        // 请求失败，隐藏并关闭弹窗
        notifyHostHidden()
        dismissAllowingStateLoss()
    }

    override fun onAdLoaded(adFlyweight: AdPresenter) {
        notifyHostShown()
        adFlyweight.show(requireActivity(), binding.root, this)
    }

    override fun onAdFailed() {
        notifyHostShown()
        dismissAllowingStateLoss()
    }
}
