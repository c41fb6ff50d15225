package com.mob.ui.wifiopt

import app.ads.AdListenerAdapter
import app.ads.AdPresenter
import ads.listener.AnalyticsReporter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import EdddE349dd6.BaseActivity
import EdddE349dd6.BaseViewModel
import databinding.ActivityWifiOptBinding
import ads.error.AppError
import helper.DialogHelper
import app.ads.flow.AdLoadListener
import app.ads.flow.AdManager
import prefs.Prefs
import ad.stats.StringChecker as AdReporter
import app.strings.StringDecoder as StringUtils
import app.file.ViewUtils

class WifiOptActivity3 : BaseActivity() {

    companion object {
        const val TYPE_SCAN = 1001
        const val TYPE_BOOST = 1002

        val EXTRA_TYPE = StringUtils.decode(
            "",
            ""
        )
        val EXTRA_DELAY = StringUtils.decode(
            "",
            ""
        )

        fun start(context: Context, type: Int, isDelay: Boolean) {
            val intent = Intent(context, WifiOptActivity3::class.java)
            intent.putExtra(EXTRA_TYPE, type)
            intent.putExtra(EXTRA_DELAY, isDelay)
            context.startActivity(intent)
        }
    }

    override val viewModel: BaseViewModel by viewModels()

    private var type: Int = TYPE_SCAN
    private var isDelay: Boolean = false

    // Ad loaded in advance and shown when the user leaves with back
    private var pendingAd: AdPresenter? = null
    override val binding: ActivityWifiOptBinding by lazy { ActivityWifiOptBinding.inflate(layoutInflater) }
    fun getAdViewModel() = viewModel
    fun getAdPlacement() = StringUtils.decode(
        "",
        ""
    )

    private fun setPendingAd(adFlyweight: AdPresenter?) {
        this@WifiOptActivity3.pendingAd = adFlyweight
    }

    private fun onCloseClick(view: View) {
        AnalyticsReporter.reportClickEvent(
            StringUtils.decode(
                "",
                ""
            )
        )
        MainEntryActivity.start(this@WifiOptActivity3)
    }

    private fun onPrimaryClick(view: View) {
        AnalyticsReporter.reportClickEvent(
            StringUtils.decode(
                "",
                ""
            )
        )
        WifiOptActivity2.start(this@WifiOptActivity3)
    }

    private fun onActionClick(view: View) {
        if (type == TYPE_SCAN) {
            AnalyticsReporter.reportClickEvent(
                StringUtils.decode(
                    "",
                    ""
                )
            )
            ClusterConfig.start(this@WifiOptActivity3)
        } else {
            AnalyticsReporter.reportClickEvent(
                StringUtils.decode(
                    "",
                    ""
                )
            )
            WifiOptActivity2.start(this@WifiOptActivity3)
        }
        finish()
    }

    private fun onSecondaryClick(view: View) {
        AnalyticsReporter.reportClickEvent(
            StringUtils.decode(
                "",
                ""
            )
        )
        WifiOptActivity.start(this@WifiOptActivity3)
    }

    override fun setupViews() {
        DialogHelper.setStatusBarLight(this, false)
        binding.toolbar.setBackEnabled()
        if (type == TYPE_BOOST) {
            ViewUtils.hide(binding.progressView)
            ViewUtils.show(binding.closeButton)
            binding.toolbar.setTitle(
                StringUtils.decode(
                    "",
                    ""
                )
            )
            binding.resultView.text =
                if (isDelay) StringUtils.decode(
                    "",
                    ""
                ) + (5..10).random() + "%" else StringUtils.decode(
                    "",
                    ""
                )
        } else {
            binding.toolbar.setTitle(
                StringUtils.decode(
                    "",
                    ""
                )
            )
            binding.resultView.text =
                if (isDelay) StringUtils.decode(
                    "",
                    ""
                ) + (5..10).random() + "%" else StringUtils.decode(
                    "",
                    ""
                )
        }
        binding.closeButton.setIconRes(R.drawable.ic_close)
        binding.closeButton.setTitleRes(R.string.close)
        binding.closeButton.setDescriptionRes(R.string.close_desc)
        binding.closeButton.setOnClickListener { onCloseClick(it) }
        binding.primaryButton.setIconRes(R.drawable.ic_boost)
        binding.primaryButton.setTitleRes(R.string.primary_text)
        binding.primaryButton.setDescriptionRes(R.string.primary_desc)
        binding.primaryButton.setOnClickListener { onPrimaryClick(it) }
        var showCount = Prefs.getInstance().getInt(
            StringUtils.decode(
                "",
                ""
            ), 0
        )
        showCount += 1
        Prefs.getInstance().putInt(
            StringUtils.decode(
                "",
                ""
            ), showCount
        )
        AdManager.getInstance().loadAd(
            1030,
            listener = object : AdLoadListener {
                override fun onAdLoaded(adFlyweight: AdPresenter) {
                    ViewUtils.show(binding.adContainer)
                    adFlyweight.show(
                        this@WifiOptActivity3,
                        binding.adContainer,
                        object : AdListenerAdapter() {
                            override fun onAdReady(
                                uuid: String,
                                slotId: Int,
                                platformId: Int,
                                adId: String,
                                price: Long,
                                adActivityTime: Long,
                                requestId: String
                            ) {
                                AdReporter.checkNotNull(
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
                                ViewUtils.hide(binding.adContainer)
                            }

                            override fun onAdError(adError: AppError) {
                                ViewUtils.hide(binding.adContainer)
                            }
                        }
                    )
                }

                override fun onAdFailed() {
                    ViewUtils.hide(binding.adContainer)
                }
            }
        )
        AdManager.getInstance().loadAd(
            1040,
            0,
            ViewUtils.dp2px(28f, this).toInt(),
            object : AdLoadListener {
                override fun onAdLoaded(adFlyweight: AdPresenter) {
                    ViewUtils.show(binding.smallAdContainer)
                    adFlyweight.show(
                        this@WifiOptActivity3,
                        binding.smallAdContainer,
                        object : AdListenerAdapter() {
                            override fun onAdReady(
                                uuid: String,
                                slotId: Int,
                                platformId: Int,
                                adId: String,
                                price: Long,
                                adActivityTime: Long,
                                requestId: String
                            ) {
                                AdReporter.checkNotNull(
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
                                ViewUtils.hide(binding.smallAdContainer)
                            }
                        }
                    )
                }

                override fun onAdFailed() {
                    ViewUtils.hide(binding.smallAdContainer)
                }
            }
        )
        AdManager.getInstance().loadAd(
            1020,
            listener = object : AdLoadListener {
                override fun onAdLoaded(adFlyweight: AdPresenter) {
                    setPendingAd(adFlyweight)
                }

                override fun onAdFailed() {}
            }
        )
        binding.actionButton.setOnClickListener { onActionClick(it) }
        binding.secondaryButton.setOnClickListener { onSecondaryClick(it) }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        pendingAd?.show(this, binding.adContainer, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        type = intent.getIntExtra(EXTRA_TYPE, TYPE_SCAN)
        isDelay = intent.getBooleanExtra(EXTRA_DELAY, false)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.smallAdContainer.removeAllViews()
    }
}
