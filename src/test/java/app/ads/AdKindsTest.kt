package app.ads

import ad.reward.video.FeedAdLoader
import Deeeee645D.RewardVideoAdAdapter
import adapter.baidu.SplashAdapter
import android.view.ViewGroup
import app.ads.adapter.GdtBannerAdapter
import app.ads.adapter.InterstitialAd
import ads.manager.AdManager as AdManagerObject
import ads.manager.SplashActivity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

// One slot of each kind a screen asks for, from AdManager through the platform's adapter to the
// SDK stand-in's placeholder and back.
@RunWith(RobolectricTestRunner::class)
class AdKindsTest {

    @Test
    fun splashSlotFillsTheContainerUntilItsCountdownEnds() {
        // Platform 1002 with model 600 serves a splash ad.
        serveStrategy(bottomSlot(1050, entry(1002, "at-splash", 600, 100)))
        val (activity, container) = hostActivity()
        val heard = loadSlot(1050)
        assertTrue(heard.presenter is SplashAdapter)

        // The listener is passed to show so show-time events land in the same list as the load
        // ones.
        heard.presenter!!.show(activity, container, heard)
        idle()
        assertNotNull(findText(container, "Ad"))
        // Six seconds outlasts the splash countdown; at its end the ad reports ready, then closed,
        // and leaves the container empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(listOf("loaded", "shown", "ready 1050 1002 at-splash", "closed"), heard.events)
        assertEquals(0, container.childCount)
    }

    @Test
    fun splashHostScreenShowsItsSlotAndClosesWhenTheAdEnds() {
        serveStrategy(bottomSlot(1051, entry(1002, "at-splash-host", 600, 100)))
        var closed = false
        // SplashActivity reports through AdManager's callback, not through a listener passed in.
        AdManagerObject.callback = object : AdListenerAdapter() {
            override fun onAdClosed() { closed = true }
        }
        // The slot id's extra key is a hidden string.
        val intent = Intent(ApplicationProvider.getApplicationContext(), SplashActivity::class.java).putExtra("", 1051)
        val activity = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        idle()
        assertNotNull(findText(activity.findViewById(com.host.mobile.ui.core.R.id.ad_container), "Ad"))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertTrue(closed)
        // The ad's end finishes the host screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun interstitialSlotShowsOverTheActivityAndCloses() {
        serveStrategy(bottomSlot(1020, entry(2, "gdt-interstitial", 400, 100)))
        val (activity, container) = hostActivity()
        val heard = loadSlot(1020)
        assertTrue(heard.presenter is InterstitialAd)

        heard.presenter!!.show(activity, container, heard)
        idle()
        // The interstitial is added over the activity's content, not into the container, so its
        // Close is looked for there.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        findText(content, "Close")!!.performClick()
        idle()
        assertEquals(listOf("loaded", "shown", "ready 1020 2 gdt-interstitial", "closed"), heard.events)
    }

    @Test
    fun rewardSlotVerifiesTheRewardWhenTheVideoEnds() {
        serveStrategy(bottomSlot(2000, entry(5, "52000", 500, 100)))
        val (activity, container) = hostActivity()
        val heard = loadSlot(2000)
        val ad = heard.presenter as RewardVideoAdAdapter
        var rewarded = false
        // Set before show so the verification at the video's end is heard.
        ad.setRewardVerifyCallback(object : OnRewardVerifyCallback {
            override fun onRewardVerified() { rewarded = true }
        })

        ad.show(activity, container, heard)
        idle()
        findText(activity.findViewById(android.R.id.content), "Close")!!.performClick()
        idle()
        assertTrue(rewarded)
        assertEquals(listOf("loaded", "shown", "ready 2000 5 52000", "closed"), heard.events)
    }

    @Test
    fun bannerSlotShowsInItsContainer() {
        val (activity, container) = hostActivity()
        serveStrategy(bottomSlot(1040, entry(2, "gdt-banner", 100, 100)))
        // Banner loaded with a width of 600 and a height of 0.
        val heard = loadSlot(1040, 600, 0)
        assertTrue(heard.presenter is GdtBannerAdapter)

        heard.presenter!!.show(activity, container, heard)
        idle()
        assertNotNull(findText(container, "Ad"))
        // While on screen a banner reports only loaded and shown, no ready or closed.
        assertEquals(listOf("loaded", "shown"), heard.events)
    }

    @Test
    fun feedSlotRendersTheExpressViewAndClosesOnDislike() {
        val (activity, container) = hostActivity()
        serveStrategy(bottomSlot(1030, entry(1, "pangle-feed", 200, 100)))
        val heard = loadSlot(1030)
        assertTrue(heard.presenter is FeedAdLoader)

        heard.presenter!!.show(activity, container, heard)
        idle()
        // On a feed ad the Close acts as a dislike, which closes the ad.
        findText(container, "Close")!!.performClick()
        idle()
        assertEquals(listOf("loaded", "shown", "ready 1030 1 pangle-feed", "closed"), heard.events)
    }
}
