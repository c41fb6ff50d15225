package wifi

import app.adapter.StatusItemAdapter
import app.ads.AdPresenter
import app.ads.flow.AdLoadListener
import app.ads.flow.AdManager
import ads.listener.AnalyticsReporter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import EdddE349dd6.BaseActivity
import EdddE349dd6.BaseViewModel
import EdddE349dd6.OnListItemClickListener
import com.host.mobile.ui.core.R
import databinding.ActivityWifiSelectBinding
import ads.error.AppError
import ad.stats.AppendHelper
import app.home.model.TaskItem
import app.strings.StringDecoder
import helper.DialogHelper
import app.ads.splash.AdSecondaryActivity
import app.ads.splash.setFlag
import app.ads.splash.syncHomeCardStates
import app.ads.splash.syncTabStates
import app.ads.splash.tabItems

class WifiSelectActivity : BaseActivity() {
    //记住打开的详情页的id
    var selectedId: Int = 0


    override fun getLogTag(): String
        = StringDecoder.decode("", "")

    override val binding: ActivityWifiSelectBinding by lazy { ActivityWifiSelectBinding.inflate(layoutInflater) }

    override val viewModel: BaseViewModel by viewModels<BaseViewModel>()

    val adapter: StatusItemAdapter by lazy { StatusItemAdapter(this) }

    override fun setupViews() {
        DialogHelper.setTransparentStatusBar(this, true)
        val layoutParams = binding.confirmButton.layoutParams as ConstraintLayout.LayoutParams
        val marginStart = resources.getDimension(R.dimen.page_margin_start).toInt()
        // keep the button below the transparent status bar
        val mTop = (DialogHelper.getStatusBarHeight(this) +
                resources.getDimension(R.dimen.page_margin_top)).toInt()
        layoutParams.setMargins(marginStart, mTop, 0, 0)

        syncTabStates()

        binding.backButton.setOnClickListener { v ->
            onConfirmClick(v)
        }


        AdManager.getInstance().showBanner(1020)
        AdManager.getInstance().showBanner(1030)

        AdManager.getInstance().setTitle(1040, resources.getDimension(R.dimen.ad_spacing).toInt(), 0);

        binding.confirmButton.setOnClickListener {
            finish();
        }

        refreshList(wifiOptList)
        adapter.addItems(wifiOptList)
        binding.recyclerView.setAdapter(adapter)
        adapter.clickListener = object : OnListItemClickListener<TaskItem> {
            override fun accept(t: TaskItem) {
                AnalyticsReporter.reportCustomEvent(
                    "" + StringDecoder.decode("",
                            "") + tabItems
                        .find { it.id == t.id }?.alias
                )
                selectedId = wifiOptList[wifiOptList.indexOf(t)].id
                launchPage(t.id)
            }
        }
        loadAd()
    }

    var wifiOptList = syncHomeCardStates();

    fun launchPage(id: Int) {
        val bundle = Bundle().apply {
            putInt(StringDecoder.decode("", ""), id)
            putString(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        }
        if (id == 1) {
            startActivityForResult(
                Intent().setClass(this, AdSecondaryActivity::class.java).putExtras(bundle), 1001
            );
        } else
            startActivityForResult(
                Intent().setClass(this, AdSecondaryActivity::class.java).putExtras(bundle), 1001
            )
    }

    fun loadAd() {
        AdManager.getInstance().loadAd(
            1020,
            listener = object : AdLoadListener {
                override fun onAdLoaded(adFlyweight: AdPresenter) {
                    AnalyticsReporter.reportEventAndDispatch(getLogTag() + StringDecoder.decode("", ""))
                    adFlyweight.show(this@WifiSelectActivity,
                        binding.adContainer, object : AdLoadListener {
                            override fun onAdReady(
                                uuid: String, slotId: Int, platformId: Int, adId: String, price: Long,
                                adActivityTime: Long, requestId: String
                            ) {
                                AppendHelper.append(
                                    "FxRQVQ==\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", uuid,
                                    "AwVwVQ==\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", adId,
                                    "EARIRFZBRHtc\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", requestId
                                )

                                AnalyticsReporter.reportErrorEvent(getLogTag() + StringDecoder.decode("", ""))
                                AdManager.getInstance().showBanner(1020)
                            }

                            override fun onAdShown() {
                                AnalyticsReporter.reportPageEvent(getLogTag() + StringDecoder.decode("", ""))

                            }

                            override fun onAdClosed() {
                                AnalyticsReporter.reportPageEvent(getLogTag() + StringDecoder.decode("", ""))
                            }

                            override fun onAdError(error: AppError) {
                            }


                        })
                }

                override fun onAdFailed() {
                }
            },
            scope = lifecycleScope
        );
    }

    override fun onBackPressed() {
        AnalyticsReporter.reportCustomEvent(
            StringDecoder.decode(
                "",
                ""
            )
        )
        super.onBackPressed()
    }

    // opens the first item that still has a warning
    fun onConfirmClick(view: View) {
        wifiOptList.firstOrNull { it.warning }?.let {
            launchPage(it.id)
        }
    }


    var listCount = 0;

    fun refreshList(wifiOptListBean: List<TaskItem>) {
        listCount = wifiOptListBean.filter { it.warning }.size
        binding.titleText.text = "" + listCount + "项"
        if (listCount == 0) {
            finish()
        }
    }

    fun reloadList() {
        setFlag(selectedId)
        wifiOptList = syncHomeCardStates()
        adapter.updateItems(wifiOptList, true)
        listCount = 0;
        refreshList(wifiOptList)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == 1001) {
            reloadList();
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            val action = it.getStringExtra(StringDecoder.decode("", ""))
            selectedId = it.getIntExtra(StringDecoder.decode("", ""), 0)
            AnalyticsReporter.reportExposureEvent(
                getLogTag() + StringDecoder.decode(
                    "",
                    ""
                ) + selectedId
            )
            if (action != null && action == StringDecoder.decode("", "")) {
                reloadList()
                binding.backButton.performClick()
            }
        }
    }
}
