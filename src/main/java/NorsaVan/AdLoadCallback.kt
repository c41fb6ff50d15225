package NorsaVan

import app.ads.flow.AdManager
import app.ads.AdListener
import ads.listener.AnalyticsReporter as Analytics
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import EdddE349dd6.ActivityCallback
import EdddE349dd6.BaseActivity
import com.host.mobile.ui.core.R
import ads.error.AppError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import DorvaRen.WeChatLoginManager
import app.strings.StringDecoder2
import app.agreement.UserInfoHolder
import app.file.ViewUtils
import app.wallet.withdraw.AdDialogFragment
import withdraw.WithdrawDialog as WithdrawDialogFragment

class AdLoadCallback(
    private val promoActivity: PromoActivity
) : AdListener {

    override fun onAdError(adError: AppError) {
        Analytics.reportEvent(
            promoActivity.eventPrefix() + StringDecoder2.decode(
                "",
                ""
            )
        )
        promoActivity.loadingDialog.dismissAllowingStateLoss()
    }

    override fun onAdShown() {
        Analytics.reportStatus(
            promoActivity.eventPrefix() + StringDecoder2.decode(
                "",
                ""
            )
        )
    }

    override fun onAdClosed() {
        Analytics.reportEvent(
            promoActivity.eventPrefix() + StringDecoder2.decode(
                "",
                ""
            )
        )
        promoActivity.loadingDialog.dismissAllowingStateLoss()
    }

    override fun onAdReady(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String, price: Long, adActivityTime: Long, requestId: String
    ) {
        Analytics.reportLoad(
            promoActivity.eventPrefix() + StringDecoder2.decode(
                "",
                ""
            )
        )
        AdManager.getInstance().loadAd(2000)
        if (UserInfoHolder.instance.isLoggedIn()) {
            AppConfig.saveDisabledFlag()
            AppConfig.removeCount()
            AppConfig.decrementIndexedCount()
            if (promoActivity.payload != null && promoActivity.canShowAd) {
                Analytics.reportShow(
                    promoActivity.eventPrefix() + StringDecoder2.decode(
                        "",
                        ""
                    )
                )
                if (promoActivity.session == null) {
                    promoActivity.lifecycleScope.launch(Dispatchers.IO) {
                        tryCatchSuspend {
                            withContext(Dispatchers.Main) {
                                showLoginDialog(promoActivity)
                            }
                        }
                    }
                } else {
                    Analytics.reportShow(
                        promoActivity.eventPrefix() + StringDecoder2.decode(
                            "",
                            ""
                        )
                    )
                    promoActivity.lifecycleScope.launchWhenResumed {
                        delay(500)
                        WithdrawDialogFragment.newInstance(promoActivity.session!!).apply {
                            dismissListener = object : ActivityCallback {
                                override fun onActivity(activity: FragmentActivity) {
                                    promoActivity.finish()
                                }
                            }
                        }.show(
                            promoActivity.supportFragmentManager,
                            StringDecoder2.decode(
                                "",
                                ""
                            )
                        )
                    }
                }
            } else {
                promoActivity.lifecycleScope.launchWhenResumed {
                    delay(500)
                    AnimatedDialogFragment().apply {
                        dismissListener = object : ActivityCallback {
                            override fun onActivity(activity: FragmentActivity) {
                                promoActivity.finish()
                            }
                        }
                    }.show(
                        promoActivity.supportFragmentManager,
                        StringDecoder2.decode(
                            "",
                            ""
                        ),
                    )
                }
            }
        } else {
            promoActivity.binding.loginText.text =
                StringDecoder2.decode(
                    "",
                    ""
                )
            promoActivity.binding.loginText.setTextColor(promoActivity.getColor(R.color.login_text))
            promoActivity.binding.loginText.isEnabled = true
            promoActivity.binding.loginText.isClickable = true
            ViewUtils.hide(promoActivity.binding.progressView)
            ViewUtils.hide(promoActivity.binding.hintView)
            AdDialogFragment().apply {
                optListener = object : AdDialogFragment.OptListener {
                    override fun onConfirm() {
                        WeChatLoginManager.launchWeChatLogin(requireActivity() as BaseActivity)
                        dismissAllowingStateLoss()
                    }

                    override fun cancel() {
                        dismissAllowingStateLoss()
                        promoActivity.showInterstitial()
                    }
                }
            }.show(
                promoActivity.supportFragmentManager,
                StringDecoder2.decode(
                    "",
                    ""
                )
            )
        }
    }
}
