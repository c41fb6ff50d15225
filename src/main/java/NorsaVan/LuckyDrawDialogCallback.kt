package NorsaVan

import app.ads.AdPresenter
import app.ads.flow.AdLoadListener
import app.crash.EventTracker
import ads.listener.AnalyticsReporter
import app.file.AppContextHolder
import app.strings.StringDecoder

class LuckyDrawDialogCallback(private val promoActivity: PromoActivity) :
    AdLoadListener {
    override fun onAdLoaded(adPresenter: AdPresenter) {
        AnalyticsReporter
            .reportEventAndDispatch(promoActivity.logTag() + StringDecoder.decode("", ""))
        adPresenter.show(
            promoActivity,
            promoActivity.binding.layout,
            AdLoadCallback(promoActivity)
        )
    }

    override fun onAdFailed() {
        AnalyticsReporter
            .reportEventAndDispatch(promoActivity.logTag() + StringDecoder.decode("", ""))
        promoActivity.loadingDialog.dismissAllowingStateLoss()
        EventTracker.track(
            "",
            "",
            AppContextHolder.instance
        )
    }
}
