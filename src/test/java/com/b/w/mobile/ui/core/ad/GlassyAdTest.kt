package com.b.w.mobile.ui.core.ad

import ads.manager.AdManager
import ads.manager.SplashActivity
import androidx.appcompat.app.AppCompatActivity
import app.ads.AdListenerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// showGlassyAd: the full-screen ad screen relays the ad's events to the caller's callback while the caller lives.
@RunWith(RobolectricTestRunner::class)
class GlassyAdTest {

    @Test
    fun theCallbackIsHeldForTheAdScreenUntilTheCallerIsDestroyed() {
        // A fully started caller is needed: the ad screen is started from it, and the callback is
        // tied to its lifecycle.
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val callback = object : AdListenerAdapter() {}
        caller.get().showGlassyAd(1051, callback)
        assertSame(callback, AdManager.callback)

        // nextStartedActivity removes the intent from the shadow's queue, so it can be read only
        // once.
        val opened = shadowOf(caller.get()).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, opened.component!!.className)
        // The slot and the wait flag go under the same hidden extra key: the flag overwrites the slot,
        // so the ad screen finds no slot and closes at once.
        assertTrue(Robolectric.buildActivity(SplashActivity::class.java, opened).setup().get().isFinishing)

        // Destroying the caller must drop the callback, so AdManager keeps no reference to it
        // beyond the caller's life.
        caller.destroy()
        assertNull(AdManager.callback)
    }
}
