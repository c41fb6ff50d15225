package app.ads.dialog

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import AldaZa.WifiNetworkInfo
import app.ads.splash.AdDialogViewModel
import java.time.Duration
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import wifi.WifiTestSupport

/**
 * The "connect to a better Wi-Fi" dialogs. A stage runs its step list, its interstitial (which
 * fails here, as every slot does) and hands over to the reward dialog one stage on; that dialog's OK
 * asks for the closing ad and tells the activity the flow is done (event 4). Stage 3 picks the strongest
 * network other than the one shown; in the app it stops before the pick, as WifiHelper.getConnectionInfo2
 * asks for the Wi-Fi service by a hidden name, so here the test serves it under that name.
 */
@RunWith(RobolectricTestRunner::class)
class BetterWifiDialogTest {
    @Test
    fun aStageEndsInTheRewardDialogAndItsOkEndsTheFlow() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[AdDialogViewModel::class.java]
        val events = mutableListOf<Int>()
        // Collect from the start so event 4 cannot be missed.
        activity.lifecycleScope.launch { viewModel.events.collect { events += it } }

        SplashAdFragment().show(activity.supportFragmentManager, "stage")
        // Four seconds runs the stage's steps and its failing interstitial up to the reward
        // dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))

        // The hand-over moves the stage on to 2.
        assertEquals(2, viewModel.stage)
        val fragments = activity.supportFragmentManager.fragments
        assertTrue(fragments.none { it is SplashAdFragment })
        val reward = fragments.single { it is RewardDialog } as RewardDialog
        (reward.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(4), events)
    }

    private fun stageThree(vararg networks: WifiNetworkInfo): AdDialogViewModel {
        val activity = WifiTestSupport.build(FragmentActivity::class.java).setup().get()
        // The device is on "Home" at -45 dBm on 2437 MHz.
        WifiTestSupport.connect("Home", -45, 2437)
        val viewModel = ViewModelProvider(activity)[AdDialogViewModel::class.java]
        // Start at stage 3 with "Cafe" as the shown network, so the pick has to skip it.
        viewModel.stage = 3
        viewModel.label = "Cafe"
        viewModel.networks = networks.toList()
        SplashAdFragment().show(activity.supportFragmentManager, "stage")
        // The pick is made as the fragment is shown, so one idle is enough.
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }

    @Test
    fun stageThreePicksTheStrongestNetworkOtherThanTheOneShown() {
        val viewModel = stageThree(
            WifiNetworkInfo("Cafe", true, "Cafe", -30),
            WifiNetworkInfo("Library", true, "Library", -50),
            WifiNetworkInfo("Park", false, "Park", -70)
        )
        // Cafe is strongest at -30 but is the one shown; Library at -50 beats Park at -70.
        assertEquals("Library", viewModel.selectedName.value)
    }

    @Test
    fun withNoOtherNetworkStageThreeMakesUpAName() {
        val viewModel = stageThree(WifiNetworkInfo("Cafe", true, "Cafe", -30))
        assertTrue(viewModel.selectedName.value.isNotEmpty())
        // With only the shown network, the made-up name must be neither empty nor "Cafe".
        assertTrue(viewModel.selectedName.value != "Cafe")
    }
}
