package DaldeRex

import app.ads.AdPresenter
import app.ads.flow.AdListener
import app.ads.flow.AdManager
import ads.listener.AnalyticsReporter
import app.file.AppContextHolder as AppContext
import stats.StatFlyweight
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
        RewardDialogFragment.dialogOf(fragment).dismissAllowingStateLoss()
        StatFlyweight.track("", "", AppContext)
        RewardDialogFragment.bindingOf(fragment).button.isClickable = true
    }
}
