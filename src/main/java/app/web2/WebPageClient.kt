package app.web2

import webbase.BaseWebViewClient
import ad.stats.AppendHelper
import ads.error.AppError
import api.model.Clock
import ads.AdConfig
import app.ads.AdListener
import app.ads.AdPresenter
import app.ads.flow.AdLoadListener
import app.ads.flow.AdManager
import app.ads.splash.AppStateChecker
import app.ads.view.DeviceState
import app.strings.StringDecoder2
import logging.Logger
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.FrameLayout

class WebPageClient(
    private val context: Context,
    private val openMode: Int,
    private val pageListener: WebPageListener? = null,
    val adContainer: FrameLayout
) : BaseWebViewClient() {

    // 上次广告就绪的时间, 用于控制广告间隔
    var adRequestTime = 0L
    var url: String = StringDecoder2.decode(
        "",
        ""
    )

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        pageListener?.onPageFinished(url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        pageListener?.onPageStarted(url)
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        handler?.cancel()
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        // 请求命中指定地址且距上次广告超过 10 秒时展示广告
        if (url == request?.url.toString()) {
            if (Clock.Default.currentTimeMillis() - adRequestTime > 10000L && AdConfig.isEnabled() && !DeviceState.isLocked && !AppStateChecker.isInBackground()) {
                AdManager.AdSlotType.splash().loadAd(1020, listener = object : AdLoadListener {
                    override fun onAdLoaded(adPresenter: AdPresenter) {
                        AdManager.AdSlotType.splash().reportAdEvent(1020)
                        adPresenter.show(context as Activity, adContainer, object : AdListener {
                            override fun onAdShown() {

                            }

                            override fun onAdClosed() {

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
                                adRequestTime = Clock.Default.currentTimeMillis()
                            }

                            override fun onAdError(adError: AppError) {

                            }
                        })
                    }

                    override fun onAdFailed() {

                    }
                })
            }
        }
        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (url != null && view != null) {
            if (url.startsWith(
                    StringDecoder2.decode("", "")
                )
            ) {
                val hr = view.hitTestResult
                if (hr.type == 0) {
                    //hr.type 为 0 时直接在当前页面加载
                    Logger.logger.event(
                        StringDecoder2.decode("", "")
                    ).info(
                        AppendHelper.append(
                            "i+a01J2o1aKp3IGBiY+U3Yqi\n",
                            "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", StringBuilder(), url
                        )
                    )
                    view.loadUrl(url)
                    return true
                } else {
                    Logger.logger.event(
                        StringDecoder2.decode("", "")
                    ).warn(
                        StringDecoder2.decode("", "") + hr.type
                    )
                    when (openMode) {
                        0 -> {
                            Logger.logger.event(
                                StringDecoder2.decode("", "")
                            ).warn(
                                AppendHelper.append(
                                    "i9qh2Z2W2IWL3Iuejo6i\n",
                                    "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", StringBuilder(), url
                                )
                            )
                            view.loadUrl(url)
                            return true
                        }
                        1 -> {
                            Logger.logger.event(
                                StringDecoder2.decode("", "")
                            ).info(
                                AppendHelper.append(
                                    "hPeJcFBGWURRQE/a1oHQj5rXifw=\n",
                                    "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", StringBuilder(), url
                                )
                            )
                            return true
                        }
                        2 -> {
                            Logger.logger.event(
                                StringDecoder2.decode("", "")
                            ).info(
                                AppendHelper.append(
                                    "hdKC1oit1oe33JG6hKuQ2oGL3dud34ms\n",
                                    "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", StringBuilder(), url
                                )
                            )
                            val intent = Intent(
                                StringDecoder2.decode(
                                    "",
                                    ""
                                )
                            )
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.data = Uri.parse(url)
                            if (intent.resolveActivity(view.context.packageManager) != null) {
                                //可以跳转到浏览器
                                view.context.startActivity(intent)
                                return true
                            }
                        }
                    }
                }
            } else {
                val uri = Uri.parse(url)
                Logger.logger.event(
                    StringDecoder2.decode("", "")
                ).put(
                    StringDecoder2.decode(
                        "",
                        ""
                    ),
                    uri.toString()
                )
                val intent = Intent(
                    StringDecoder2.decode(
                        "",
                        ""
                    ),
                    uri
                )
                if (intent.resolveActivity(view.context.packageManager) != null) {
                    //可以跳转到其他app
                    try {
                        view.context.startActivity(intent)
                    } catch (e: Exception) {
                        pageListener?.onError(e)
                    }
                    return true
                }
            }
        }
        Logger.logger.event(
            StringDecoder2.decode("", "")
        ).info(
            AppendHelper.append(
                "hPaZ1oih1qyk3IGBiY+U3Yqi\n",
                "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", StringBuilder(), url
            )
        )
        return super.shouldOverrideUrlLoading(view, url)
    }
}
