package app.ads.splash

import ad.stats.AppendHelper
import ads.error.AppError
import ads.listener.AnalyticsReporter as Analytics
import app.ads.AdListener
import app.ads.AdPresenter
import app.ads.flow.AdLoadListener
import app.ads.flow.AdManager
import EdddE349dd6.BaseActivity
import EdddE349dd6.BaseViewModel
import app.databinding.ActivityInterstitialBinding
import app.strings.StringDecoder2
import helper.DialogHelper
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.host.mobile.ui.core.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.ripple.RippleBackgroundDrawable

class InterstitialAdActivity : BaseActivity() {

    override val binding by lazy { ActivityInterstitialBinding.inflate(layoutInflater) }
    override val viewModel: BaseViewModel by viewModels()

    private val pageType by lazy { intent.getIntExtra(StringDecoder2.decode("", ""), 1) }
    private val sourceName by lazy { intent.getStringExtra(StringDecoder2.decode("", "")) }
    override val eventPrefix by lazy { sourceName + "_" + tabItems.find { it.id == pageType }?.alias }
    private val isAdEnabled by lazy { intent.getBooleanExtra(StringDecoder2.decode("", ""), false) }

    override fun eventKey() = StringDecoder2.decode("", "") + eventPrefix

    override fun initViews() {
        binding.titleText.text = promoItems.find { it.id == pageType }?.title
        binding.successTitleText.text = promoItems.find { it.id == pageType }?.successTitle
        binding.successDescText.text = promoItems.find { it.id == pageType }?.successDesc
        DialogHelper.setLightStatusBar(this, true)
        (binding.closeButton.layoutParams as ConstraintLayout.LayoutParams).setMargins(
            resources.getDimension(R.dimen.CdC5ddd194d).toInt(),
            (DialogHelper.statusBarHeight(this) + resources.getDimension(R.dimen.C344aaaCa3a)).toInt(), 0, 0
        )
        binding.closeButton.setOnClickListener {
            Analytics.reportEvent(eventKey() + StringDecoder2.decode("", ""))
            setResult(1001)
            finish()
        }
        binding.continueButton.setOnClickListener {
            Analytics.reportEvent(eventKey() + StringDecoder2.decode("", ""))
            if (sourceName == StringDecoder2.decode("", "")) disableVibrate()
            setResult(1001)
            finish()
        }
        val rippleDrawable = RippleBackgroundDrawable(this)
        rippleDrawable.setBackgroundColor(Color.parseColor(StringDecoder2.decode("", "")))
        rippleDrawable.rippleMaxRadius = resources.getDimension(R.dimen.G5xGxxxx807).toInt()
        rippleDrawable.cornerRadius = resources.getDimension(R.dimen.AldaZa)
        binding.continueButton.background = rippleDrawable
        rippleDrawable.start()
        if (!isAdEnabled) {
            // Slot 1020 keeps its default size arguments
            AdManager.getInstance().load(1020, listener = object : AdLoadListener {
                override fun onAdLoaded(adFlyweight: AdPresenter) {
                    Analytics.reportLoadEvent(eventKey() + StringDecoder2.decode("", ""))
                    adFlyweight.show(this@InterstitialAdActivity, binding.rootLayout, AdEventHandler(this@InterstitialAdActivity))
                }

                override fun onAdFailed() {
                    Analytics.reportLoadEvent(eventKey() + StringDecoder2.decode("", ""))
                }
            }, scope = lifecycleScope)
            AdManager.getInstance().loadWithSize(1040, resources.getDimension(R.dimen.H25ssss6sH).toInt(), 0, object : AdLoadListener {
                override fun onAdLoaded(adFlyweight: AdPresenter) {
                    adFlyweight.show(this@InterstitialAdActivity, binding.adFrame, null)
                    AdManager.getInstance().refresh(1040, resources.getDimension(R.dimen.H25ssss6sH).toInt(), 0)
                }

                override fun onAdFailed() {
                }
            }, lifecycleScope)
        }
    }

    fun navigateNext() {
        val bundle = Bundle().apply {
            putString(StringDecoder2.decode("", ""), StringDecoder2.decode("", ""))
            putInt(StringDecoder2.decode("", ""), pageType)
        }
        if (sourceName.equals(StringDecoder2.decode("", ""))) {
            if (pageType == 1) {
                startActivity(Intent(this, AdSecondaryActivity::class.java).putExtras(bundle))
            } else {
                startActivity(Intent(this, AdSecondaryActivity::class.java).putExtras(bundle))
            }
        }
    }

    fun resetAds() = disableVibrate()

    override fun onBackPressed() {
        Analytics.reportEvent(eventKey() + StringDecoder2.decode("", ""))
        setResult(1001)
        finish()
    }

    class AdEventHandler(private val activity: InterstitialAdActivity) : AdListener {

        private var navigated = false

        private fun navigateOnce() {
            if (navigated) return
            navigated = true
            activity.navigateNext()
        }

        override fun onAdError(adError: AppError) {
            Analytics.reportAdEvent(activity.eventKey() + StringDecoder2.decode("", ""))
        }

        override fun onAdShown() {
            Analytics.reportShowEvent(activity.eventKey() + StringDecoder2.decode("", ""))
        }

        override fun onAdClosed() {
            Analytics.reportAdEvent(activity.eventKey() + StringDecoder2.decode("", ""))
            activity.lifecycleScope.launch {
                delay(5000)
                navigateOnce()
            }
        }

        override fun onAdReady(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
            AppendHelper.checkNotNull(
                "", "", uuid,
                "", "", adId,
                "", "", requestId
            )
            Analytics.reportReadyEvent(activity.eventKey() + StringDecoder2.decode("", ""))
            AdManager.getInstance().reload(1020)
            navigateOnce()
        }
    }
}
