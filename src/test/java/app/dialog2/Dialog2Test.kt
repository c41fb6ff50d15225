package app.dialog2

import android.content.ContextWrapper
import android.os.Looper
import android.view.LayoutInflater
import app.ads2.ConfirmDialog
import app.ads2.ContentDialog
import app.checkin.host
import app.checkin.showDialog
import EdddE349dd6.ContentListener
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl

/**
 * The leftover dialogs (nothing in the tree shows them). The app/dialog2 ones ask for their inflater by a
 * hidden service name; the test serves one under it.
 */
@RunWith(RobolectricTestRunner::class)
class Dialog2Test {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The inflater goes on the application's base context, where service lookups end up, and under
     * the same name the dialog2 dialogs ask for; without it they cannot inflate.
     */
    private fun serveInflater() = Shadow.extract<ShadowContextImpl>((app as ContextWrapper).baseContext)
        .setSystemService("", LayoutInflater.from(app))

    /**
     * Advances the main looper's clock by ms and runs every task due by then.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun aProgressDialogHoldsItsUserUntilTheBarHasRunFull() {
        serveInflater()
        val activity = host()
        for (dialog in listOf(ProgressDialog(), AlternateProgressDialog(), AnimatedProgressDialog())) {
            activity.showDialog(dialog)
            // At 1.5 s the bar sits between 40 and 60, and it must be full before 3.2 s (1500 +
            // 1700 ms), when the dialog turns cancelable.
            idle(1500)
            val bar = dialog.requireView().findViewById<android.widget.ProgressBar>(neo.android.ctscroge.tjb.R.id.progress_bar)
            assertTrue(bar.progress in 40..60)
            assertFalse(dialog.isCancelable)
            idle(1700)
            assertTrue(dialog.isCancelable)
            // Each dialog is dismissed before the next one is shown on the same activity.
            dialog.dismiss()
        }
    }

    @Test
    fun theHintDialogFallsBackToItsDefaultHintOnAnEmptyText() {
        serveInflater()
        val activity = host()
        // The empty hint is set before the dialog is shown, and the dialog shows its default text
        // instead.
        val dialog = HintDialog().apply { setHint("") }
        activity.showDialog(dialog)
        assertEquals("Please wait…", dialog.binding.textView.text.toString())
        dialog.setHint("Saving")
        // A hint set on a shown dialog appears only once the main looper has run.
        idle(10)
        assertEquals("Saving", dialog.binding.textView.text.toString())
    }

    @Test
    fun theSpinnerDialogListsItsStepsAndItsDefaultDuration() {
        serveInflater()
        val dialog = host().showDialog(SpinnerDialog())
        assertEquals("13.32", dialog.binding.durationText.text.toString())
        assertEquals(3, dialog.binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun confirmRunsItsActionAndSendsTheUserToTheMainScreen() {
        // The ads2 dialogs need no served inflater.
        val activity = host()
        var confirmed = false
        val dialog = activity.showDialog(ConfirmDialog().apply { onConfirm = { confirmed = true } })
        dialog.binding.okButton.performClick()
        assertTrue(confirmed)
        // Only the package is checked, so any screen of the app passes.
        assertEquals(app.packageName, shadowOf(activity).nextStartedActivity.component!!.packageName)
    }

    @Test
    fun theContentDialogTellsItsListenerOnConfirmAndClosesOnCancel() {
        val activity = host()
        var told: String? = null
        val dialog = activity.showDialog(ContentDialog())
        dialog.contentListener = object : ContentListener {
            override fun onContent(content: String?) { told = content }
        }
        dialog.binding.confirmButton.performClick()
        // An untouched text field reports "" rather than null.
        assertEquals("", told)
        dialog.binding.cancelButton.performClick()
        // Closing is posted, so the looper must run before the dialog is gone.
        idle(10)
        assertNull(dialog.dialog)
    }
}
