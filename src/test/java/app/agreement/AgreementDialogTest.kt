package app.agreement

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.host.mobile.ui.core.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The agreement dialog's two buttons, and its return with a restored screen. Its text cannot be built here (the link colour is a hidden string), so the
 * dialog sits in a created host, before its view is made, and gets the taps its buttons would send.
 */
@RunWith(RobolectricTestRunner::class)
class AgreementDialogTest {
    private val controller = Robolectric.buildActivity(FragmentActivity::class.java).create()
    private val host = controller.get()
    private var accepted = 0
    private val dialog = AgreementDialog { accepted++ }.also {
        it.show(host.supportFragmentManager, null)
        host.supportFragmentManager.executePendingTransactions()
    }

    private fun tap(id: Int) = dialog.onClick(View(host).apply { this.id = id })

    @Test
    fun confirmAcceptsThroughTheListener() {
        tap(R.id.confirm_button)
        assertEquals(1, accepted)
    }

    @Test
    fun closeDismissesWithoutAccepting() {
        tap(R.id.close_button)
        host.supportFragmentManager.executePendingTransactions()
        assertFalse(dialog.isAdded)
        assertEquals(0, accepted)
    }

    @Test
    fun theDialogIsMadeAgainWhenItsScreenIsRestored() {
        val saved = Bundle().also { controller.saveInstanceState(it) }
        val restored = Robolectric.buildActivity(FragmentActivity::class.java).create(saved).get()
        assertTrue(restored.supportFragmentManager.fragments.single() is AgreementDialog)
    }
}
