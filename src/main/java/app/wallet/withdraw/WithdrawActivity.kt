package app.wallet.withdraw

import EdddE349dd6.ActivityCallback
import eventbus.EventBus
import eventbus.ServiceLocator as ServiceManager
import ad.stats.AppendHelper
import ads.error.AppError
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.ads.AdListener
import app.ads.AdPresenter
import app.ads.flow.AdLoadListener as AdLoadCallback
import app.ads.flow.AdManager
import app.file.AppContextHolder
import toast.ToastHelper as ToastUtils
import app.wallet.databinding.WidthrawActivityBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WithdrawActivity : AppCompatActivity() {

    private val adManager = AdManager.instance
    private lateinit var binding: WidthrawActivityBinding

    private val viewModel: TaskViewModel by viewModels()
    private val adSlotConfig = AdSlotConfig()


    private lateinit var loadingAnimator: ValueAnimator
    private var safetyTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WidthrawActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadingAnimator = ValueAnimator.ofFloat(0f, 1f)

        lifecycleScope.launch {
            adManager.preloadAd(
                adSlotConfig.bannerAdPlacementId
            )
        }

        binding.btnRefresh.setOnClickListener {
            if (!adManager.isAvailable(adSlotConfig.bannerAdPlacementId, 0, 0)) {
                // 预加载缓存的广告
                lifecycleScope.launch {
                    adManager.preloadAd(
                        adSlotConfig.bannerAdPlacementId
                    )
                }
            }

            val adFlyweight = adManager.getAd(adSlotConfig.bannerAdPlacementId)
            if (adFlyweight == null) {
                showLoading()

                lifecycleScope.launch {
                    adManager.loadAd(
                        adSlotConfig.bannerAdPlacementId,
                        listener = AdLoadListener(this@WithdrawActivity)
                    )
                }
            } else {
                adFlyweight.show(
                    this@WithdrawActivity,
                    binding.adContainer,
                    AdLoadListener.AdEventListener(this@WithdrawActivity)
                )
            }
        }
    }

    private fun hideLoading() {

        loadingAnimator.cancel()

        safetyTimer?.cancel()

        binding.apply {
            adContainer.visibility = View.VISIBLE

            lottie.apply {
                cancelAnimation()
                visibility = View.GONE
            }

            btnRefresh.apply {
                isEnabled = true
                alpha = 1f
            }
        }

    }

    private fun showLoading() {

        binding.apply {
            adContainer.visibility = View.GONE

            lottie.visibility = View.VISIBLE
            // Start the loading animation after a short delay
            loadingAnimator.apply {
                lifecycleScope.launch {
                    delay(500L)
                    start()
                }
            }

            btnRefresh.apply {
                isEnabled = false
                alpha = 0f
            }
            // 设置安全超时（30秒）防止动画卡死
            safetyTimer = object : CountDownTimer(30000, 1000) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    hideLoading()
                }
            }.start()
        }
    }

    // Posts a task built from the item once an activity is available
    private fun createWithdrawCallback(item: WithdrawItem): ActivityCallback {
        return object : ActivityCallback {
            override fun onActivity(activity: FragmentActivity) {
                val task = WithdrawTask(item.value)
                val eventBus = ServiceManager.get(EventBus::class.java)
                val name = WithdrawTask::class.java.name
                eventBus.post(name, task, 0L)
            }
        }
    }

    class AdLoadListener(private val activity: WithdrawActivity) : AdLoadCallback {

        override fun onAdLoaded(adFlyweight: AdPresenter) {
            activity.hideLoading()
            val layout = activity.binding.adContainer
            adFlyweight.show(activity, layout, AdEventListener(activity))
        }

        override fun onAdFailed() {
            activity.hideLoading()
            ToastUtils.show(
                "",
                "", AppContextHolder.application
            )
        }

        class AdEventListener(private val activity: WithdrawActivity) : AdListener {

            override fun onAdError(adError: AppError) {
                activity.hideLoading()
                ToastUtils.show(
                    "",
                    "", AppContextHolder.application
                )
            }

            override fun onAdShown() {}

            override fun onAdClosed() {}

            override fun onAdReady(
                uuid: String, slotId: Int, platformId: Int,
                adId: String, price: Long, adActivityTime: Long,
                requestId: String
            ) {
                AppendHelper.append(
                    "FxRQVQ==\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", uuid,
                    "AwVwVQ==\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", adId, "EARIRFZBRHtc\n",
                    "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", requestId
                )
            }
        }
    }

    
}
