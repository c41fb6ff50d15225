/*
 * Checks three things about the Wi-Fi security scan: launching it as the app does fails inside
 * initView, its steps advance with the main looper's clock, and a check row shows its name. The
 * step test builds the activity without running its lifecycle and wires the list itself, so
 * initView is never reached.
 */
package com.mob.ui.wifiopt

import AldaZa.WifiScanItem
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.Prefs

/**
 * The security scan, opened by ClusterConfig.start (the Wi-Fi tab's score and info buttons, the boost
 * result's scan action). The page stops in initView at its divider's hidden colour; its steps, driven on the
 * page's own list, tick one check a second, pass over the second section's header, then store the time and close.
 */
@RunWith(RobolectricTestRunner::class)
class SecurityScanTest {
    /**
     * Moves the main looper's clock by whole seconds, running every post that falls due.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun theScanStopsAtItsDividersHiddenColour() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ClusterConfig.start(host)
        // The intent that ClusterConfig.start recorded, so the page opens exactly as the app opens
        // it.
        val intent = shadowOf(host).nextStartedActivity
        val error = assertThrows(RuntimeException::class.java) {
            Robolectric.buildActivity(WifiOptimizeActivity::class.java, intent).setup()
        }
        var cause: Throwable? = error
        // Walks the cause chain to the first StringIndexOutOfBoundsException; if there is none,
        // cause ends as null and the !! below throws.
        while (cause != null && cause !is StringIndexOutOfBoundsException) cause = cause.cause
        assertTrue("not the hidden colour: $error", cause!!.stackTrace.any {
            it.className == WifiOptimizeActivity::class.java.name && it.methodName == "initView"
        })
    }

    @Test
    fun stepsTickOneASecondPastTheSecondHeaderThenStoreTheTimeAndClose() {
        // get() without setup() runs no lifecycle callbacks.
        val scan = Robolectric.buildActivity(WifiOptimizeActivity::class.java).get()
        // Nine rows, with indices 0 and 5 built with the last flag set.
        for (i in 0 until 9) scan.items.add(WifiScanItem(0, "check $i", "", i == 0 || i == 5))
        scan.adapter = WifiListAdapter2(scan.items)
        scan.binding.listView.layoutManager = LinearLayoutManager(scan)
        scan.binding.listView.adapter = scan.adapter

        scan.scheduleStep()
        idle(1)
        assertFalse(scan.items[1].inProgress)
        assertTrue(scan.items[2].inProgress)

        // Traced: row 1 finishes at 1 s, rows 2–4 at 2–4 s, row 5 is passed over, and rows 6–8
        // finish at 5–7 s, which is 1 + 6 seconds.
        idle(6)
        assertEquals(listOf(1, 2, 3, 4, 6, 7, 8), scan.items.indices.filter { !scan.items[it].inProgress })
        assertTrue(Prefs.getInstance().getLong("", 0L) > 0L)
        // The page stores the time when the last check ends, but closes later: it is not finishing
        // at 7 s, and it is by 9 s.
        assertFalse(scan.isFinishing)
        idle(2)
        assertTrue(scan.isFinishing)
    }

    @Test
    fun aCheckRowShowsItsName() {
        val scan = Robolectric.buildActivity(WifiOptimizeActivity::class.java).get()
        val adapter = WifiListAdapter2(listOf(WifiScanItem(0, "check 1", "", false)))
        // The holder is created for row 0's own view type and then bound.
        val row = adapter.createViewHolder(FrameLayout(scan), adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }
        assertEquals("check 1", row.itemView.findViewById<TextView>(R.id.scan_ssid).text.toString())
    }
}
