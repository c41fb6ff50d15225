package app.wallet.withdraw

import app.ads.AdPresenter
import app.ads.flow.AdLoadListener
import app.file.AppContextHolder
import app.crash.EventTracker

class AdLayoutCallback(private val withdrawActivity: WithdrawActivity2) :
    AdLoadListener {
    override fun onAdLoaded(adFlyweight: AdPresenter) {
        withdrawActivity.hideLoading()
        adFlyweight.show(withdrawActivity, withdrawActivity.binding.adContainer, AdEventListener(withdrawActivity))
    }

    override fun onAdFailed() {
        EventTracker.track("",
            "",
            AppContextHolder.context)
        withdrawActivity.hideLoading()
    }
}
