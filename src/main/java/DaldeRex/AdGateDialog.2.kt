package DaldeRex

import ad.stats.StringChecker
import app.ads.AdListener
import app.ads.AdPresenter
import app.ads.flow.AdManager
import app.file.AppContextHolder as AppContext
import app.crash.EventTracker
import app.reward.AdEvent
import app.strings.StringDecoder
import ads.error.AppError
import ads.listener.AnalyticsReporter
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdGateDialog : Fragment() {
    private suspend fun loadAd(adPresenter: AdPresenter) {
        delay(1000)
        adPresenter.show(requireActivity(), bindingOf(this).layout, object : AdListener {
            override fun onAdError(adError: AppError) {
                loadingDialogOf(this@AdGateDialog).dismissAllowingStateLoss()
                EventTracker.track(
                    "",
                    "",
                    AppContext.instance
                )

                bindingOf(this@AdGateDialog).button.isClickable = true
            }

            override fun onAdShown() {
                // report event
                AnalyticsReporter.reportShowEvent(
                    this@AdGateDialog.logTag + StringDecoder.decode(
                        "",
                        ""
                    )
                )
            }

            override fun onAdClosed() {
                loadingDialogOf(this@AdGateDialog).dismissAllowingStateLoss()

                enableFlag()

                // report event
                AnalyticsReporter.reportCloseEvent(
                    this@AdGateDialog.logTag + StringDecoder.decode(
                        "",
                        ""
                    )
                )

                lifecycleScope.launch {
                    reload()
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
                StringChecker.checkNotNull(
                    "",
                    "",
                    uuid,
                    "",
                    "",
                    adId,
                    "",
                    "",
                    requestId
                )
                // report event
                AnalyticsReporter.reportAdReadyEvent(
                    this@AdGateDialog.logTag + StringDecoder.decode(
                        "",
                        ""
                    )
                )

                AdEventHolder.event =
                    AdEvent(uuid, slotId, platformId, adId, price, adActivityTime, requestId)

                // request the next ad right away
                AdManager.getInstance().requestAd(1020)
            }
        })
    }
}
