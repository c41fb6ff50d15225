package com.mob.ui.home.normal.wifi_security_detection

import android.content.Context
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Security detection on this machine's own network view. The scan results are the test's; the
 * neighbour table is the machine's (the native reader is the empty stand-in). Nothing is probed.
 */
@RunWith(RobolectricTestRunner::class)
class SecurityCheckTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Replaces the scan list. Each entry gets a BSSID from its index (…:00, …:01, …), so equal
     * names stay separate access points; all are open at -60 dBm.
     */
    private fun nearby(vararg ssids: String) {
        val wifi = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        shadowOf(wifi).setScanResults(ssids.mapIndexed { i, ssid ->
            ScanResult().apply { SSID = ssid; BSSID = "aa:00:00:00:00:%02x".format(i); capabilities = "[ESS]"; level = -60 }
        })
    }

    @Test
    fun repeatedAndLookAlikeNamesAreReportedAsPhishingSigns() {
        // The two HomeNet entries make a repeat, and HomeNat is one edit from HomeNet. Cafe is far
        // from all the others. abc and abd are one edit apart but too short to count.
        nearby("HomeNet", "HomeNet", "HomeNat", "Cafe", "abc", "abd")
        val result = WifiSecurityChecker(context).checkPhishingWifi()

        // The report's words are hidden strings (empty here): a repeated name reads name + count,
        // a look-alike pair the two names.
        assertTrue(result.suspiciousWiFi.contains("HomeNet2"))
        assertTrue(result.suspiciousWiFi.contains("HomeNetHomeNat"))
        // names further apart than two edits, or too short to judge, are no pair
        assertFalse(result.suspiciousWiFi.contains("HomeNetCafe"))
        assertFalse(result.suspiciousWiFi.contains("abcabd"))
        assertTrue(result.isPhishing)
    }

    @Test
    fun distinctNamesGiveNoRepeatOrLookAlike() {
        nearby("Alpha", "Bravo")
        val result = WifiSecurityChecker(context).checkPhishingWifi()
        // A repeated name would end in its count, so no entry may end in 2.
        assertFalse(result.suspiciousWiFi.any { it.contains("AlphaBravo") || it.endsWith("2") })
    }

    @Test
    fun checkAllCountsTheNeighbourTableAndFindsNoDnsHijack() = runBlocking {
        nearby("Alpha")
        val checker = WifiSecurityChecker(context)
        // checkAll is a suspend call, and runs on the test thread inside runBlocking.
        val report = checker.checkAll()
        println("Security detection on this machine: $report; devices ${checker.devices}")

        // The DNS servers are read by hidden names (system property, Wi-Fi service, command), so none is
        // found, and the test domains (hidden, so "") resolve to this machine: no hijack is reported.
        assertFalse(report.dnsHijacking.isHijacked)
        assertNull(report.dnsHijacking.suspiciousDNS)
        // devices come from this machine's neighbour table (ARP, ip neigh); more than 5 is not normal
        assertEquals(checker.devices.size, report.connectionCount.deviceCount)
        // isNormal must agree with the threshold, whatever device count this machine's table
        // yields.
        assertEquals(report.connectionCount.deviceCount <= WifiSecurityChecker.DEVICE_THRESHOLD, report.connectionCount.isNormal)
        // the current network's encryption is read through the hidden Wi-Fi service name: unknown
        assertFalse(report.passwordSecurity.isSecure)
    }
}
