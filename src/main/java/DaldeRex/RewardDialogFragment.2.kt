package DaldeRex

import app.ads.AdPresenter
import app.ads.flow.AdListener
import app.ads.flow.AdManager
import ads.listener.AnalyticsReporter
import app.file.AppContextHolder as AppContext
import app.crash.EventTracker as StatFlyweight
import app.strings.StringDecoder
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * 广告回调实现
 */
class AdDialogCallback(private val position: Int, private val fragment: RewardDialogFragment) : AdListener {

    override fun onAdLoaded(adFlyweight: AdPresenter) {
        AnalyticsReporter.instance.reportEvent(StringDecoder.decode("", ""))
        AdManager.current().showAd(position)
        // 加载完成
        fragment.lifecycleScope.launch {
            loadAdDelay(adFlyweight, fragment, position)
        }
    }

    override fun onAdFailed() {
        fragment.createDialog().dismissAllowingStateLoss()
        StatFlyweight.track("", "", AppContext)
        fragment.binding.claimButton.isClickable = true
    }
}
