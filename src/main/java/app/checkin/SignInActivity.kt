package app.checkin

import EdddE349dd6.ActivityCallback
import EdddE349dd6.BaseActivity
import databinding.ActivitySignInBinding
import helper.DialogHelper
import prefs.Prefs as AppPrefs
import logging.Logger
import flipper.TickerAdapter
import ad.stats.AppendHelper
import ads.error.AppError
import ads.listener.AnalyticsReporter as Analytics
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.ads.AdPresenter
import app.ads.flow.AdLoadListener
import app.ads.flow.AdManager
import app.strings.StringDecoder
import com.host.mobile.ui.core.R
import app.checkin.VideoCounter as SignStore
import kotlin.random.Random

class SignInActivity : BaseActivity() {

    override val binding by lazy { ActivitySignInBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<SignInViewModel>()
    private val adapter = DayAdapter(this)

    var statusDialog: StatusDialog? = null

    private var pulseAnimator: ValueAnimator? = null

    override fun getLogTag(): String = StringDecoder.decode("", "")

    override fun setupViews() {
        DialogHelper.setStatusBarColor(
            this,
            Color.parseColor(StringDecoder.decode("", "")),
            false
        )

        binding.signButton.setOnClickListener {
            Analytics.reportEvent(StringDecoder.decode("",""))
            signInWithAdd(true) {
                onSignResult()
            }
        }
        binding.closeButton.setOnClickListener {
            progressDialog()
        }
        binding.backButton.setOnClickListener {
            finish()
        }

        adapter.onItemClickListener = { item ->
            Analytics.reportEvent(StringDecoder.decode("",""))
            if (item.state == Day.UNCHECKED) {
                onDayClicked(item.index) {
                    adapter.markChecked(item)
                }
            }
        }
        binding.daysRecycler.adapter = adapter

        binding.titleText.text = getString(
            R.string.Aw291ww6wAw,
            SignStore.SHARED.daysUntilReset().toString()
        )
        binding.counterText.text = getString(
            R.string.AvvvvA6121v,
            SignStore.SHARED.remainingCount().toString()
        )

        observeItems()
        checkFirstSign()
        startPulse()
        lifecycleScope.launchWhenCreated {
            viewModel.items.collect { list ->
                adapter.addItems(list)
            }
        }
        viewModel.load()
    }

    private fun startPulse() {
        pulseAnimator = ValueAnimator.ofFloat(1f, 0.8f, 1f).apply {
            duration = 800
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addUpdateListener {
                val v = it.animatedValue as Float
                binding.signButton.scaleX = v
                binding.signButton.scaleY = v
                binding.counterText.scaleX = v
                binding.counterText.scaleY = v
            }
            start()
        }
    }

    private fun updateSignInfo() {
        val balance = AppPrefs.getInstance()
            .getLong(StringDecoder.decode("",""), 0L)
        val remaining = 10000L - balance
        val formattedRemaining =
            SignStore.SHARED.formatMoney(remaining) + "元"
        val text = getString(R.string.Au6u570uuAu, formattedRemaining)
        binding.remainingText.text =
            SignStore.SHARED.highlightText(this,R.color.AmmA5m272mm, text, formattedRemaining)
        binding.balanceText.text = SignStore.SHARED.formatMoney(balance)
        binding.progressBar.progress = (balance / 100).toInt()
        binding.counterText.text = getString(
            R.string.AvvvvA6121v,
            SignStore.SHARED.remainingCount().toString()
        )
    }

    private fun observeItems() {
        lifecycleScope.launchWhenCreated {
            viewModel.messages.collect { names ->
                val adapter = TickerAdapter<String>(this@SignInActivity)
                adapter.setTexts(names.map {
                    getString(
                        R.string.AyyyA5700yy,
                        it,
                        Random.nextInt(2, 20).toString()
                    )
                })
                binding.flipper.adapter = adapter
                binding.flipper.startFlipping()
            }
        }
    }

    private fun onSignResult(minusCnt: Boolean = true) {
        dialogFragment()
        if (minusCnt) SignStore.SHARED.consumeCounter()
        updateSignInfo()
    }

    private fun onDayClicked(day: Int, changeUi: () -> Unit) {
        if (SignStore.SHARED.historyDigits().contains(day)) {
            Logger.log(StringDecoder.decode("",""))
            return
        }
        signInWithAdd(onDone = {
            SignStore.SHARED.recordDay(day)
            onSignResult(false)
            changeUi()
        })
    }

    private fun signInWithAdd(isSign: Boolean = false, onDone: () -> Unit) {
        if (SignStore.SHARED.isExpired()) {
            Logger.log(StringDecoder.decode("",""))
            return
        }
        if (!SignStore.SHARED.hasStoredCount() && !isSign) {
            Logger.log(StringDecoder.decode("",""))
            return
        }

        AdManager.instance.loadAd(
            2000,
            listener = object : AdLoadListener {
                override fun onAdLoaded(adFlyweight: AdPresenter) {
                    adFlyweight.show(this@SignInActivity, binding.scrollView, object: AdLoadListener {
                        override fun onAdShown() {
                        }
                        override fun onAdClosed() {
                            AppPrefs.getInstance()
                                .putLong(StringDecoder.decode("",""), System.currentTimeMillis())
                        }
                        override fun onAdError(error: AppError) {
                        }
                        override fun onAdReady(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                            AppendHelper.append("FxRQVQ==\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", uuid, "AwVwVQ==\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", adId, "EARIRFZBRHtc\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", requestId)
                            onDone()
                        }
                    })
                }

                override fun onAdFailed() {
                }
            },
        )
    }

    private fun checkFirstSign() {
        val prefs = AppPrefs.getInstance()
        if (!prefs.getBoolean(StringDecoder.decode("",""), false)) {
            val dialog = CountdownFragment()
            dialog.setCancelable(false)
            dialog.dismissListener = object : ActivityCallback {
                override fun onActivity(activity: FragmentActivity) {
                    showRewardDialog()
                }
            }
            dialog.show(supportFragmentManager, StringDecoder.decode("",""))
            prefs.putBoolean(StringDecoder.decode("",""), true)
            SignStore.SHARED.startWeek()
            SignStore.SHARED.resetCounter()
        } else {
            showRewardDialog()
        }
    }

    override fun onBackPressed() {
        handleBack()
    }

    override fun onDestroy() {
        pulseAnimator?.removeAllUpdateListeners()
        pulseAnimator?.cancel()
        pulseAnimator = null
        super.onDestroy()
    }

    private fun handleBack() {
        if (SignStore.SHARED.hasRemaining()) {
            val dialog = VideoCountDialog()
            dialog.onDismissAction = { finish() }
            dialog.show(supportFragmentManager, StringDecoder.decode("",""))
        } else {
            finish()
        }
    }

    private fun showRewardDialog() {
        val prefs = AppPrefs.getInstance()
        if (!prefs.getBoolean(StringDecoder.decode("",""), false)) {
            val dialog = AutoDismissDialog()
            dialog.dismissListener = object : ActivityCallback {
                override fun onActivity(activity: FragmentActivity) {
                    progressDialog(true)
                }
            }
            dialog.show(supportFragmentManager, StringDecoder.decode("",""))
            prefs.putBoolean(StringDecoder.decode("",""), true)
        } else {
            progressDialog(true)
        }
    }

    private fun progressDialog(needUpdate: Boolean = false) {
        val dialog = ProgressDialog()
        dialog.onConfirm = {
            signInWithAdd(onDone = { onSignResult() })
        }
        dialog.dismissListener = object : ActivityCallback {
            override fun onActivity(activity: FragmentActivity) {
                if (needUpdate) updateSignInfo()
            }
        }
        dialog.show(supportFragmentManager, StringDecoder.decode("",""))
    }

    private fun dialogFragment() {
        if (statusDialog?.dialog?.isShowing == true) {
            statusDialog?.dismiss()
            statusDialog = null
            return
        }
        if (statusDialog == null) {
            statusDialog = StatusDialog()
        }
        statusDialog?.dismissListener = object : ActivityCallback {
            override fun onActivity(activity: FragmentActivity) {
                updateSignInfo()
            }
        }
        statusDialog?.show(supportFragmentManager, StringDecoder.decode("",""))
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SignInActivity::class.java))
        }
    }
}
