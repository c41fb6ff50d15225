package app.ads.splash2

import app.ads.AdListener
import app.ads.AdPresenter
import app.ads.flow.AdLoadListener
import app.ads.flow.AdManager
import app.ads.view.DeviceState
import ads.listener.AnalyticsReporter
import ads.AdConfig
import app.strings.StringDecoder as StringCipher
import app.file.startOfHour
import logging.Logger as AdLogging
import prefs.Prefs
import EdddE349dd6.ConfigManager as InnerConfig
import ads.error.AppError
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.FrameLayout

class AdFrameView @JvmOverloads constructor(
    context: Context, attrRes: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrRes, defStyleAttr), AdListener {
    private var currentAd: AdPresenter? = null

    var pageName: String = ""

    private var isActive = true
    inner class RefreshCallback : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            when (msg.what) {
                REFRESH_MESSAGE -> {
                    val currentAd1 = currentAd
                    if (currentAd1 != null && currentAd1.formatType == 2) {
                        AdLogging.logger.log(
                            StringCipher.decrypt(
                                "",
                                ""
                            )
                        )
                        currentAd1.show(context as Activity, this@AdFrameView, this@AdFrameView)
                    } else {
                        AdLogging.logger.log(
                            StringCipher.decrypt(
                                "",
                                ""
                            )
                        )
                        AnalyticsReporter.reportClickEvent(
                            pageName + StringCipher.decrypt(
                                "",
                                ""
                            )
                        )
                        AdManager.AdSlotType.value().load(1020, listener = object :
                            AdLoadListener {
                            override fun onAdLoaded(adFlyweight: AdPresenter) {
                                AnalyticsReporter.reportCustomEvent(
                                    pageName + StringCipher.decrypt(
                                        "",
                                        ""
                                    )
                                )
                                currentAd = adFlyweight
                                AdLogging.logger.log(
                                    StringCipher.decrypt(
                                        "",
                                        ""
                                    ) + isActive
                                )
                                if (!handler.hasMessages(REFRESH_MESSAGE) && isActive) {
                                    AdLogging.logger.log(
                                        StringCipher.decrypt(
                                            "",
                                            ""
                                        )
                                    )
                                    AnalyticsReporter.reportCustomEvent(
                                        pageName + StringCipher.decrypt(
                                            "",
                                            ""
                                        )
                                    )
                                    adFlyweight.show(
                                        context as Activity,
                                        this@AdFrameView,
                                        this@AdFrameView
                                    )
                                }
                            }

                            override fun onAdFailed() {
                            }
                        })
                    }
                }
            }
            return false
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
        AnalyticsReporter.reportViewEvent(
            pageName + StringCipher.decrypt(
                "",
                ""
            )
        )
        currentAd?.destroy()
        currentAd = null
        AdLogging.logger.log(
            StringCipher.decrypt(
                "",
                ""
            )
        )
        handler.removeMessages(REFRESH_MESSAGE)
        updateKeepScreenOn()
    }

    override fun onAdShown() {
        AnalyticsReporter.reportEventAndDispatch(
            pageName + StringCipher.decrypt(
                "",
                ""
            )
        )
    }

    override fun onAdClosed() {
        AnalyticsReporter.reportEventAndDispatch(
            pageName + StringCipher.decrypt(
                "",
                ""
            )
        )
        val showCount = Prefs.get().getInt(showCountKey, 0)
        val lastShowTime = Prefs.get().getLong(lastShowTimeKey, 0L)
        val current = System.currentTimeMillis()
        Prefs.get().putInt(showCountKey, if (startOfHour(lastShowTime) >= startOfHour(current)) showCount + 1 else 1)
        Prefs.get().putLong(lastShowTimeKey, current)
    }

    override fun onAdError(adError: AppError) {
        AnalyticsReporter.reportEventAndDispatch(
            pageName + StringCipher.decrypt(
                "",
                ""
            )
        )
    }

    fun pauseRefresh() {
        AdLogging.logger.log(
            StringCipher.decrypt(
                "",
                ""
            )
        )
        handler.removeMessages(REFRESH_MESSAGE)
        isActive = false
    }

    fun showPage(page: String = "") {
        AdLogging.logger.log(
            StringCipher.decrypt(
                "",
                ""
            )
        )
        pageName = page
        isActive = true
        handler.removeMessages(REFRESH_MESSAGE)
        updateKeepScreenOn()
    }

    // Keeps the screen on and schedules a refresh until the show limit for the period is reached
    fun updateKeepScreenOn() {
        if (AdConfig.isEnabled() && !DeviceState.isBusy()) {
            val showCount = Prefs.get().getInt(showCountKey, 0)
            val lastShowTime = Prefs.get().getLong(lastShowTimeKey, 0L)
            if (showCount < MAX_DAILY_SHOWS || startOfHour(lastShowTime) < startOfHour(System.currentTimeMillis())) {
                (context as Activity).window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                handler.sendEmptyMessageDelayed(REFRESH_MESSAGE, refreshDelayMillis)
            } else {
                (context as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        handler.removeMessages(REFRESH_MESSAGE)
        updateKeepScreenOn()
        AdLogging.logger.log(
            StringCipher.decrypt(
                "",
                ""
            )
        )
        return super.dispatchTouchEvent(ev)
    }

    private val handler = Handler(RefreshCallback())

    companion object {
        private val showCountKey = StringCipher.decrypt(
            "",
            ""
        )
        private val lastShowTimeKey = StringCipher.decrypt(
            "",
            ""
        )
        private const val MAX_DAILY_SHOWS = 10

        private val refreshDelayMillis = (InnerConfig.getConfig()?.stayHoldTime ?: 20000L).toLong()
        private const val REFRESH_MESSAGE = 10102
    }
}
