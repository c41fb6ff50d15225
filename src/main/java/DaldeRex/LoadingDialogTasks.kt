package DaldeRex

import android.animation.ObjectAnimator
import ads.error.AppError
import app.ads.AdPresenter
import app.ads.flow.AdLoadListener
import app.ads.flow.AdManager
import app.reward.AdEvent
import kotlinx.coroutines.delay

// The red packet's coroutines (LoadingDialogFragment launches them by these names).

/** Once the packet's icon turns, its reward video (2001) is fetched ahead of the claim. */
internal suspend fun LoadingDialogFragment.DelayedAdLoad() {
    // The delay is cancelled along with the calling coroutine, so no preload starts if the scope
    // ends within 300 ms.
    delay(300)
    AdManager.instance.preloadAd(2001)
}

/** The packet opens: the strip slides and fades out, then the second strip fades in. */
internal suspend fun LoadingDialogFragment.OpenAnimSequence(slide: ObjectAnimator, slideFade: ObjectAnimator, fadeIn: ObjectAnimator) {
    slide.start()
    slideFade.start()
    // The wait covers only slide's duration, so fadeIn starts as slide ends. slideFade's own
    // duration is not waited for.
    delay(slide.duration)
    fadeIn.start()
}

/** After the reward the next interstitial (1024) is fetched, as the other red-envelope dialogs do. */
internal suspend fun LoadingDialogFragment.ShowAdSplashCoroutine() {
    AdManager.instance.preload(1024)
}

/** Shows the loaded reward video a moment after it loads; its reward keeps the ad's event and runs setupView. */
internal suspend fun LoadingDialogFragment.DelayedAdShowTask(adFlyweight: AdPresenter) {
    delay(1000)
    // If the fragment left its activity during the delay, the ad is never shown.
    val activity = activity ?: return
    adFlyweight.show(activity, binding.adContainer, object : AdLoadListener {
        override fun onAdError(adError: AppError) {
            adHolder.dismissAllowingStateLoss()
            // After an error the close button becomes clickable again, so the user can leave.
            binding.closeButton.isClickable = true
        }

        override fun onAdClosed() {
            adHolder.dismissAllowingStateLoss()
            enableFlag()
        }

        override fun onAdReady(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
            // This replaces any earlier ad's event in the shared holder before setupView runs.
            AdEventHolder.event = AdEvent(uuid, slotId, platformId, adId, price, adActivityTime, requestId)
            setupView()
        }
    })
}
