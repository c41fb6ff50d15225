package app.wallet.withdraw

import app.ads.AdPresenter
import app.ads.flow.AdLoadListener

class NullAdLayoutCallback(private val withdrawActivity: WithdrawActivity2) :
    AdLoadListener {
    override fun onAdLoaded(adFlyweight: AdPresenter) {
        adFlyweight.show(withdrawActivity, withdrawActivity.binding.adContainer, null)
    }

    override fun onAdFailed() {

    }
}
