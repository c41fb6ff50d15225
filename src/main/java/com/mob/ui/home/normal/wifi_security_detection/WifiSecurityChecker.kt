package com.mob.ui.home.normal.wifi_security_detection

import android.content.Context
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import AldaZa.NetworkUtil
import app.strings.StringDecoder
import logging.Logger as AdLogging

class WifiSecurityChecker(private val context: Context) {

    data class ConnectionCountResult(
        val deviceCount: Int,
        val isNormal: Boolean
    )

    data class DnsHijackResult(
        val isHijacked: Boolean,
        val suspiciousDNS: String? = null
    )

    data class PasswordSecurityResult(
        val isSecure: Boolean,
        val encryptionType: String,
        val hasPassword: Boolean
    )

    data class PhishingResult(
        val isPhishing: Boolean,
        val suspiciousWiFi: List<String> = emptyList()
    )

    data class SecurityReport(
        val passwordSecurity: PasswordSecurityResult,
        val connectionCount: ConnectionCountResult,
        val dnsHijacking: DnsHijackResult,
        val phishingWiFi: PhishingResult?
    )

    companion object {
        const val DEVICE_THRESHOLD = 5
    }

    var devices: List<WiFiDeviceScanner.WiFiDevice> = emptyList()
        private set

    private fun decode(value: String): String =
        StringDecoder.decode(value, "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n")

    fun countConnections(): ConnectionCountResult {
        return try {
            var deviceCount: Int
            deviceCount = countScannedDevices()
            val isNormal = deviceCount <= DEVICE_THRESHOLD
            AdLogging.Logger.logger.info(
                decode("") + deviceCount +
                        decode("") + isNormal +
                        decode("") +
                        decode(if (isNormal) "" else "")
            )
            ConnectionCountResult(deviceCount, isNormal)
        } catch (e: Exception) {
            AdLogging.Logger.logger.error(e, decode(""))
            ConnectionCountResult(0, false)
        }
    }

    fun checkPasswordSecurity(): PasswordSecurityResult {
        return try {
            val wifiManager =
                context.getSystemService(decode("")) as WifiManager
            val wifiInfo = wifiManager.connectionInfo ?: return PasswordSecurityResult(
                isSecure = false,
                encryptionType = decode(""),
                hasPassword = false
            )

            val ssid = wifiInfo.ssid?.replace(decode(""), "") ?: ""
            val scanResults = wifiManager.scanResults
            val scanResult = scanResults.find { it.SSID == ssid }

            val capabilities = scanResult?.capabilities ?: ""

            val hasWpa = capabilities.contains(decode("")) ||
                    capabilities.contains(decode("")) ||
                    capabilities.contains(decode("")) ||
                    capabilities.contains(decode(""))

            val encryptionType = when {
                capabilities.contains(decode("")) -> decode("")
                capabilities.contains(decode("")) -> decode("")
                capabilities.contains(decode("")) -> decode("")
                capabilities.contains(decode("")) -> decode("")
                else -> decode("")
            }

            val isSecure = hasWpa && encryptionType != decode("") &&
                    encryptionType != decode("")

            AdLogging.Logger.logger.info(
                decode("") + ssid +
                        decode("") + encryptionType +
                        decode("") + hasWpa +
                        decode("") + isSecure
            )

            PasswordSecurityResult(isSecure, encryptionType, hasWpa)
        } catch (e: Exception) {
            AdLogging.Logger.logger.error(e, decode(""))
            PasswordSecurityResult(false, decode(""), false)
        }
    }

    private fun checkDnsHijack(): DnsHijackResult {
        return try {
            val domains = listOf(
                decode(""),
                decode(""),
                decode("")
            )
            val knownSafeDns = listOf(
                decode(""),
                decode(""),
                decode("")
            )

            val currentDns = collectDnsServers()
            AdLogging.Logger.logger.info(decode("") + currentDns)

            val untrustedDns = currentDns.filter { !isKnownDns(it) }
            var hasUntrustedDns = untrustedDns.isNotEmpty()
            var suspiciousDns: String? = null

            if (hasUntrustedDns) {
                suspiciousDns =
                    decode("") + untrustedDns.joinToString(
                        decode("")
                    )
                AdLogging.Logger.logger.info(decode("") + untrustedDns)
            } else {
                // A domain that cannot be resolved at all is treated as a sign of hijacking
                for (domain in domains) {
                    val resolvedIp = resolveHost(domain)
                    if (resolvedIp.isNotEmpty()) {
                        AdLogging.Logger.logger.info(
                            decode("") + domain + decode("") + resolvedIp
                        )
                    } else {
                        AdLogging.Logger.logger.warn(
                            decode("") + domain + decode("")
                        )
                        hasUntrustedDns = true
                        suspiciousDns = decode("")
                        break
                    }
                }
            }

            AdLogging.Logger.logger.info(
                decode("") + hasUntrustedDns +
                        decode("") + suspiciousDns
            )
            DnsHijackResult(hasUntrustedDns, suspiciousDns)

        } catch (e: Exception) {
            AdLogging.Logger.logger.error(e, decode(""))
            DnsHijackResult(false)
        }
    }

    private fun collectDnsServers(): List<String> {
        return try {
            val dnsServers = mutableListOf<String>()

            val systemDns = System.getProperty(decode(""), "")
            if (systemDns.isNotEmpty()) {
                dnsServers.add(systemDns)
            }

            val wifiManager =
                context.getSystemService(decode("")) as WifiManager
            val dhcpInfo = wifiManager.dhcpInfo
            if (dhcpInfo != null) {
                val dnsFromDhcp1 = ipToString(dhcpInfo.dns1)
                val dnsFromDhcp2 = ipToString(dhcpInfo.dns2)
                if (dnsFromDhcp1 != decode("")) dnsServers.add(dnsFromDhcp1)
                if (dnsFromDhcp2 != decode("")) dnsServers.add(dnsFromDhcp2)
            }

            try {
                val process = Runtime.getRuntime().exec(decode(""))
                val reader = BufferedReader(InputStreamReader(process.inputStream))
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    if (line?.startsWith(decode("")) == true) {
                        val parts = line?.split(Regex(decode("")))
                        val dnsServer = parts?.getOrNull(1) ?: ""
                        if (dnsServer.isNotEmpty() && dnsServer != decode("")) {
                            dnsServers.add(dnsServer)
                        }
                    }
                }
                reader.close()
                process.waitFor()
            } catch (e: Exception) {
            }

            dnsServers.distinct()
        } catch (e: Exception) {
            AdLogging.Logger.logger.error(e, decode(""))
            emptyList()
        }
    }

    private fun isKnownDns(dns: String): Boolean {
        if (isPrivateIp(dns)) return true

        val knownSafeDns = listOf(
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode("")
        )

        return knownSafeDns.contains(dns)
    }

    private fun isPrivateIp(ip: String): Boolean {
        return try {
            val parts = ip.split(decode(""))
            if (parts.size != 4) return false
            val first = parts[0].toInt()
            val second = parts[1].toInt()
            when {
                first == 10 -> true
                first == 172 && second in 16..31 -> true
                first == 192 && second == 168 -> true
                first == 127 -> true
                else -> false
            }
        } catch (e: Exception) {
            false
        }
    }

    fun checkPhishingWifi(): PhishingResult {
        return try {
            val wifiList = NetworkUtil.getScanResults()
            val suspiciousWiFi = mutableListOf<String>()
            val currentSsid = getCurrentSsid()

            AdLogging.Logger.logger.info(decode("") + currentSsid)

            if (currentSsid != null) {
                val isCurrentSuspicious = checkSuspiciousWifi(currentSsid, wifiList)
                if (isCurrentSuspicious) {
                    suspiciousWiFi.add(decode("") + currentSsid)
                }
            }

            val ssidCounts = mutableMapOf<String, Int>()
            for (wifi in wifiList) {
                val ssid = wifi.SSID
                if (ssid.isNotEmpty()) {
                    ssidCounts[ssid] = ssidCounts.getOrDefault(ssid, 0) + 1
                }
            }

            val similarPairs = findSimilarPairs(wifiList.map { it.SSID }.filter { it.isNotEmpty() })

            for ((ssid, count) in ssidCounts) {
                if (count > 1) {
                    suspiciousWiFi.add(
                        decode("") + ssid + decode("") + count + decode("")
                    )
                }
            }

            for ((first, second) in similarPairs) {
                suspiciousWiFi.add(decode("") + first + decode("") + second)
            }

            val suspiciousPatterns = listOf(
                decode(""),
                decode(""),
                decode(""),
                decode(""),
                decode(""),
                decode(""),
                decode(""),
                decode(""),
                decode(""),
                decode(""),
                decode(""),
                decode(""),
                decode("")
            )

            for (wifi in wifiList) {
                val ssid = wifi.SSID
                for (pattern in suspiciousPatterns) {
                    if (ssid.contains(pattern, ignoreCase = true)) {
                        suspiciousWiFi.add(decode("") + ssid)
                    }
                }
            }

            if (!isFetchOk()) {
                suspiciousWiFi.add(decode(""))
            }

            val isPhishing = if (suspiciousWiFi.isNotEmpty()) {
                suspiciousWiFi.any { it.contains(decode("")) }
            } else false
            AdLogging.Logger.logger.info(
                decode("") + isPhishing +
                        decode("") + suspiciousWiFi.size + "个"
            )
            PhishingResult(isPhishing, suspiciousWiFi)

        } catch (e: Exception) {
            AdLogging.Logger.logger.error(e, decode(""))
            PhishingResult(false)
        }
    }

    private fun getCurrentSsid(): String? {
        return try {
            val wifiManager = context.getSystemService(decode("")) as WifiManager
            wifiManager.connectionInfo?.ssid?.replace(decode(""), "")
        } catch (e: Exception) {
            AdLogging.Logger.logger.error(e, decode(""))
            null
        }
    }

    private fun findSimilarPairs(ssids: List<String>): List<Pair<String, String>> {
        val pairs = mutableListOf<Pair<String, String>>()
        for (i in 0 until ssids.size) {
            for (j in i + 1 until ssids.size) {
                val a = ssids[i]
                val b = ssids[j]
                if (isSimilarSsid(a, b)) {
                    pairs.add(a to b)
                }
            }
        }
        return pairs
    }

    private fun isSimilarSsid(a: String, b: String): Boolean {
        if (a == b) return false

        val cleanedA = a.replace(Regex(decode("")), "")
        val cleanedB = b.replace(Regex(decode("")), "")
        if (cleanedA == cleanedB && cleanedA.isNotEmpty()) return true

        val distance = levenshtein(a, b)
        val maxLength = maxOf(a.length, b.length)
        val similarity = 1.0 - distance.toDouble() / maxLength
        return distance <= 2 && maxLength > 3 && similarity > 0.7
    }

    private fun levenshtein(lhs: String, rhs: String): Int {
        val dp = Array(lhs.length + 1) { IntArray(rhs.length + 1) }

        for (i in 0..lhs.length) dp[i][0] = i
        for (j in 0..rhs.length) dp[0][j] = j

        for (i in 1..lhs.length) {
            for (j in 1..rhs.length) {
                if (lhs[i - 1] == rhs[j - 1]) {
                    dp[i][j] = dp[i - 1][j - 1]
                } else {
                    dp[i][j] = minOf(dp[i - 1][j - 1], dp[i - 1][j], dp[i][j - 1]) + 1
                }
            }
        }

        return dp[lhs.length][rhs.length]
    }

    private fun checkSuspiciousWifi(
        currentWifi: String,
        wifiList: List<ScanResult>
    ): Boolean {

        AdLogging.Logger.logger.info(
            decode("") + currentWifi
        )

        val trustedKeywords = listOf(
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode("")
        )

        val wifiLower = currentWifi.lowercase()
        val matchedTrusted = trustedKeywords.find { wifiLower.contains(it) }
        if (matchedTrusted != null) {
            AdLogging.Logger.logger.info(
                decode("") + currentWifi +
                        decode("") + matchedTrusted
            )
            return true
        }

        val knownSafeSsids = listOf(
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode("")
        )
        val matchedSafe = knownSafeSsids.find { safe ->
            wifiLower.length > 3 && (wifiLower == safe ||
                    wifiLower.startsWith("${safe}_") ||
                    wifiLower.endsWith("_$safe") ||
                    wifiLower.contains("_${safe}_"))
        }
        if (matchedSafe != null) {
            AdLogging.Logger.logger.info(
                decode("") + currentWifi +
                        decode("") + matchedSafe
            )
            return true
        }

        val sameNameWifi = mutableListOf<ScanResult>()

        for (wifi in wifiList) {
            val ssid = wifi.SSID
            if (ssid != currentWifi) {
                val isSimilar = isSimilarSsid(currentWifi, ssid)
                if (isSimilar) {
                    sameNameWifi.add(wifi)
                }
            }
        }

        if (sameNameWifi.isNotEmpty()) {
            AdLogging.Logger.logger.info(
                decode("") + currentWifi +
                        decode("") + sameNameWifi.map { it.SSID }
            )
            return true
        }

        val exactMatch = wifiList.find { it.SSID == currentWifi }
        if (exactMatch != null) {
            val signalLevel = exactMatch.level

            if (signalLevel > -30) {
                AdLogging.Logger.logger.info(
                    decode("") + currentWifi +
                            decode("") + signalLevel +
                            decode("")
                )
                return true
            }
        }

        AdLogging.Logger.logger.info(
            decode("") + currentWifi
        )
        return false
    }

    private fun ipToString(ip: Int): String {
        val result = (ip and 0xFF).toString() + "." +
                    ((ip shr 8) and 0xFF) + "." +
                    ((ip shr 16) and 0xFF) + "." +
                    ((ip shr 24) and 0xFF)

        return result
    }

    private fun networkAddress(gateway: String, netmask: String): String {
        val gatewayParts = gateway.split(decode(""))
        val netmaskParts = netmask.split(decode(""))

        val network1 = gatewayParts[0].toInt() and netmaskParts[0].toInt()
        val network2 = gatewayParts[1].toInt() and netmaskParts[1].toInt()
        val network3 = gatewayParts[2].toInt() and netmaskParts[2].toInt()
        val network4 = gatewayParts[3].toInt() and netmaskParts[3].toInt()

        return "$network1.$network2.$network3.$network4"
    }

    fun countNetworkHosts(): Int {
        var count = 0
        try {
            val wifiManager =
                context.getSystemService(decode("")) as WifiManager
            val dhcpInfo = wifiManager.dhcpInfo ?: return 0
            val gateway = ipToString(dhcpInfo.gateway)
            val netmask = ipToString(dhcpInfo.netmask)
            val networkAddress = networkAddress(gateway, netmask)

            val scanCount = scanNetwork(networkAddress, netmask)
            AdLogging.Logger.logger.info(
                decode("") + scanCount + decode("")
            )
            count = scanCount

        } catch (e: Exception) {
            AdLogging.Logger.logger.error(e, decode(""))
        }
        return count
    }

    private fun countArpEntries(): Int {
        var count = 0
        try {
            val process = Runtime.getRuntime().exec(decode(""))
            val reader = BufferedReader(InputStreamReader(process.inputStream))
            var line: String?
            var arpCount = 0
            while (reader.readLine().also { line = it } != null) {
                val parts = line?.split(Regex(decode("")))
                if (parts != null && parts.size >= 4) {
                    val flags = parts[2]
                    if (flags == decode("")) {
                        val ipAddress = parts[0]
                        if (ipAddress.matches(Regex(decode("")))) {
                            arpCount++
                        }
                    }
                }
            }
            reader.close()
            process.waitFor()
            AdLogging.Logger.logger.info(
                decode("") + arpCount + decode("")
            )
            return arpCount
        } catch (e: Exception) {
            AdLogging.Logger.logger.error(e, decode(""))
        }
        return count
    }

    private fun countReachableSubnet(): Int {
        var count = 0
        try {
            val wifiManager =
                context.getSystemService(decode("")) as WifiManager
            val dhcpInfo = wifiManager.dhcpInfo ?: return 0
            wifiManager.connectionInfo ?: return 0

            val gateway = ipToString(dhcpInfo.gateway)
            val ipParts = gateway.split(decode(""))
            val subnet = "${ipParts[0]}.${ipParts[1]}.${ipParts[2]}"
            val deviceSubnetCount = (1..30).count { i ->
                val ip = "$subnet.$i"
                isReachable(ip, 200)
            }
            AdLogging.Logger.logger.info(
                decode("") + deviceSubnetCount + decode("")
            )
            count = deviceSubnetCount
        } catch (e: Exception) {
            AdLogging.Logger.logger.error(
                e,
                decode("")
            )
        }
        return count
    }

    fun countPingHosts(): Int {
        var count = 0
        try {
            val wifiManager =
                context.getSystemService(decode("")) as WifiManager
            val dhcpInfo = wifiManager.dhcpInfo ?: return 0
            val gateway = ipToString(dhcpInfo.gateway)
            ipToString(dhcpInfo.netmask)
            val parts = gateway.split(decode(""))
            val subnet = "${parts[0]}.${parts[1]}.${parts[2]}"
            var liveCount = 0
            val executor = Executors.newFixedThreadPool(20)
            val futures = mutableListOf<CompletableFuture<Boolean>>()
            try {
                for (i in 1..50) {
                    val ip = "$subnet.$i"
                    val future = CompletableFuture.supplyAsync({ pingHost(ip, 300) }, executor)
                    futures.add(future)
                }
                for (future in futures) {
                    try {
                        if (future.get(1000, TimeUnit.MILLISECONDS)) {
                            liveCount++
                        }
                    } catch (e: Exception) {
                    }
                }
            } finally {
                executor.shutdown()
            }

            // When no host answers, a reachable gateway still counts as one device
            if (liveCount == 0) {
                if (pingHost(gateway, 1000)) {
                    liveCount = 1
                }
            }
            AdLogging.Logger.logger.info(
                decode("") + liveCount + decode("")
            )
            count = liveCount
        } catch (e: Exception) {
            AdLogging.Logger.logger.error(e, decode(""))
        }
        return count
    }

    // Probes at most 100 addresses starting from the network address
    private fun scanNetwork(networkAddress: String, netmask: String): Int {
        val parts = networkAddress.split(decode(""))
        val maskParts = netmask.split(decode(""))
        var aliveCount = 0
        val prefix = parts[0].toInt()
        val endLimit = if (maskParts[3] == decode("")) 255 else (parts[3].toInt() + 10)
        val end = minOf(endLimit, 254)
        val executor = Executors.newFixedThreadPool(10)
        val futures = mutableListOf<CompletableFuture<Boolean>>()
        var count = 0
        try {
            for (currentPrefix in prefix..prefix) {
                for (middle1 in parts[1].toInt()..255) {
                    for (middle2 in parts[2].toInt()..255) {
                        for (host in 1..end) {
                            if (count >= 100) break
                            val ip = "$currentPrefix.$middle1.$middle2.$host"
                            val future = CompletableFuture.supplyAsync({ isReachable(ip, 200) }, executor)
                            futures.add(future)
                            count++
                        }
                        if (count >= 100) break
                    }
                    if (count >= 100) break
                }
                if (count >= 100) break
            }
            for (future in futures) {
                try {
                    if (future.get(1000, TimeUnit.MILLISECONDS)) {
                        aliveCount++
                    }
                } catch (e: Exception) {
                }
            }
        } finally {
            executor.shutdown()
        }
        return aliveCount
    }

    private fun isReachable(ip: String, timeout: Int): Boolean {
        return try {
            val inetAddress = InetAddress.getByName(ip)
            inetAddress.isReachable(timeout)
        } catch (e: Exception) {
            false
        }
    }

    private fun pingHost(ip: String, timeout: Int): Boolean {
        try {
            val inetAddress = InetAddress.getByName(ip)
            if (inetAddress.isReachable(timeout)) {
                return true
            }
            try {
                val process = Runtime.getRuntime().exec(decode("") + timeout + " " + ip)
                val exitCode = process.waitFor()
                if (exitCode == 0) {
                    return true
                }
            } catch (e: Exception) {
            }
            try {
                val commonPorts = listOf(22, 23, 53, 80, 135, 139, 443, 445, 8080)
                for (port in commonPorts) {
                    try {
                        val socket = Socket()
                        socket.connect(InetSocketAddress(ip, port), timeout / 2)
                        socket.close()
                        return true
                    } catch (e: Exception) {
                        continue
                    }
                }
            } catch (e: Exception) {
            }

        } catch (e: Exception) {
            return false
        }
        return false
    }

    private fun resolveHost(domain: String): String {
        return try {
            val address = InetAddress.getByName(domain)
            address.hostAddress ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    private fun isFetchOk(): Boolean {
        return try {
            val domains = listOf(
                decode(""),
                decode(""),
                decode("")
            )
            val randomDomain = domains.random()
            val urlString = decode("") + randomDomain

            val url = URL(urlString)
            val connection = url.openConnection() as HttpsURLConnection

            val sslContext = SSLContext.getDefault()
            connection.sslSocketFactory = sslContext.socketFactory
            connection.hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()
            connection.connectTimeout = 5000
            connection.readTimeout = 5000
            connection.responseCode
            AdLogging.Logger.logger.info(decode("") + randomDomain)
            true
        } catch (e: Exception) {
            AdLogging.Logger.logger.error(e, decode(""))
            false
        }
    }

    suspend fun checkAll(): SecurityReport = withContext(Dispatchers.IO) {
        AdLogging.Logger.logger.info(decode(""))
        val accountInfoResult = checkPasswordSecurity()
        val apiResult = countConnections()
        val bwCallbackResult = checkDnsHijack()
        val phishingResult = checkPhishingWifi()

        SecurityReport(
            accountInfoResult,
            apiResult,
            bwCallbackResult,
            phishingResult
        )
    }

    private fun countScannedDevices(): Int {
        return try {
            val deviceListHolder = IntArray(1) { 0 }
            val latch = CountDownLatch(1)
            val collectedDevices = mutableListOf<WiFiDeviceScanner.WiFiDevice>()
            val scanner = WiFiDeviceScanner
            scanner.setDeviceListener(object : WiFiDeviceScanner.OnDeviceFoundListener {
                override fun onDeviceFound(device: WiFiDeviceScanner.WiFiDevice) {
                    synchronized(collectedDevices) {
                        collectedDevices.add(device)
                    }
                }
            })
            scanner.setFinishListener(object : WiFiDeviceScanner.OnScanFinishedListener {
                override fun onScanFinished(total: Int, devicesWithNames: Int) {
                    synchronized(collectedDevices) {
                        deviceListHolder[0] = collectedDevices.size
                        devices = collectedDevices
                    }
                    latch.countDown()
                }
            })
            scanner.startScan()
            val scanCompleted = latch.await(10, TimeUnit.SECONDS)
            if (scanCompleted) {
                AdLogging.Logger.logger.info(
                    decode("") + deviceListHolder[0] +
                            decode("")
                )
                deviceListHolder[0]
            } else {
                AdLogging.Logger.logger.warn(
                    decode("")
                )
                val collectedSize = synchronized(collectedDevices) {
                    deviceListHolder[0] = collectedDevices.size
                    collectedDevices.size
                }
                if (collectedSize == 0) {
                    val arpCount = countArpEntries()
                    val reachCount = countReachableSubnet()
                    deviceListHolder[0] = kotlin.math.max(arpCount, reachCount)
                }
                deviceListHolder[0]
            }
        } catch (e: Exception) {
            AdLogging.Logger.logger.error(
                e,
                decode("")
            )
            val arpCount = countArpEntries()
            val reachCount = countReachableSubnet()
            kotlin.math.max(arpCount, reachCount)
        }
    }
}
