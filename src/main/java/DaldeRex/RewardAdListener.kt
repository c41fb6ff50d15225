package DaldeRex

import ads.error.AppError
import app.ads.flow.AdLoadListener
import app.reward.AdEvent

/** The novice reward's ad once shown: its reward keeps the ad's event and runs the dialog's task (setupView). */
class RewardAdListener(private val fragment: RewardDialogFragment) : AdLoadListener {
    /**
     * An ad error closes the dialog from createDialog() and lets the claim button take clicks
     * again, so the user can claim once more.
     */
    override fun onAdError(adError: AppError) {
        fragment.createDialog().dismissAllowingStateLoss()
        fragment.binding.claimButton.isClickable = true
    }

    override fun onAdClosed() {
        fragment.createDialog().dismissAllowingStateLoss()
        fragment.enableFlag()
    }

    override fun onAdReady(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
        // The event is stored before setupView() runs, so the task that setupView() starts can
        // read it from AdEventHolder.
        AdEventHolder.event = AdEvent(uuid, slotId, platformId, adId, price, adActivityTime, requestId)
        fragment.setupView()
    }
}
