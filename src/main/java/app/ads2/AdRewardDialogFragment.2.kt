package app.ads2

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import androidx.core.timer.Interval
import androidx.lifecycle.lifecycleScope
import app.ads.flow.AdManager as AdManagerExt
import app.ads.splash2.ColorClickableSpan
import app.dialog.DialogShowHelper
import app.strings.StringDecoder
import app.file.ViewUtils
import app.wallet.withdraw.WalletSettings
import com.host.mobile.ui.core.R
import com.host.mobile.ui.core.createRewardDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class HighlightSpanFirst(color: Int) : ColorClickableSpan(color) {
    // The highlighted text only changes colour; a click does nothing.
    override fun onClick(widget: View) {
    }
}

class HighlightSpanSecond(color: Int) : ColorClickableSpan(color) {
    // The highlighted text only changes colour; a click does nothing.
    override fun onClick(widget: View) {
    }
}

// Shows how many of the five tasks are done and what is still left.
fun progressUpdate(fragment: AdRewardDialogFragment): suspend CoroutineScope.() -> Unit = {
    delay(100L)
    val progress = WalletSettings.INSTANCE.completedCount()
    fragment.binding.progressBar.setProgress(progress * 100 / 5)
    fragment.binding.progressText.text = fragment.getString(R.string.progress_format, progress, 5)
    if (progress >= 5) {
        fragment.binding.hintText.text = StringDecoder.decode("", "")
    } else {
        val remaining = (5 - progress).coerceAtLeast(0)
        val text = fragment.getString(R.string.remaining_format, remaining)
        val spannableString = SpannableString(text)
        val startIndex = 2
        val firstEndIndex = spannableString.indexOf(StringDecoder.decode("", ""))
        spannableString.setSpan(
            HighlightSpanFirst(color = Color.parseColor(StringDecoder.decode("", ""))),
            startIndex,
            firstEndIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val secondStartIndex = spannableString.indexOf(StringDecoder.decode("", "")) + 3
        spannableString.setSpan(
            HighlightSpanSecond(color = Color.parseColor(StringDecoder.decode("", ""))),
            secondStartIndex,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        fragment.binding.hintText.text = spannableString
    }
}

// Opens the reward dialog for the given coins and closes this one unless it should stay open.
fun coinSpend(fragment: AdRewardDialogFragment, coinNum: Int): suspend CoroutineScope.() -> Unit = {
    val dialog = createRewardDialog(coinNum)
    dialog.setScene(fragment.scene)
    dialog.setAdManager(fragment.adManager)
    fragment.dismissListener = null

    val activity = fragment.activity
    if (activity != null) {
        val supportFragmentManager = activity.supportFragmentManager
        DialogShowHelper.showDialog(
            "",
            "",
            supportFragmentManager,
            "",
            "",
            dialog,
            supportFragmentManager
        )
    }

    fragment.notifyHostShown()
    fragment.notifyHostHidden()

    if (!fragment.shouldStayOpen()) {
        fragment.dismissAllowingStateLoss()
    }
}

class ClickSpanFirst(color: Int) : ColorClickableSpan(color) {
    // The highlighted text only changes colour; a click does nothing.
    override fun onClick(widget: View) {
    }
}

class ClickSpanSecond(color: Int) : ColorClickableSpan(color) {
    // The highlighted text only changes colour; a click does nothing.
    override fun onClick(widget: View) {
    }
}

class CountdownTickLambda(private val fragment: AdRewardDialogFragment) : Function2<Interval, Long, Unit> {
    override fun invoke(interval: Interval, tick: Long) {
        fragment.binding.countdownText.text = fragment.getString(R.string.countdown_format, interval.end - interval.count)
    }
}

class TimerFinishLambda(private val fragment: AdRewardDialogFragment) : Function2<Interval, Long, Unit> {
    override fun invoke(interval: Interval, tick: Long) {
        ViewUtils.hide(fragment.binding.countdownText)
        fragment.binding.actionButton.isClickable = false
        fragment.showSecondaryDialog()
        val secondaryAdManager = AdManagerExt.getInstance()
        secondaryAdManager.requestAd(2000, callback = fragment, scope = fragment.lifecycleScope)
    }
}
