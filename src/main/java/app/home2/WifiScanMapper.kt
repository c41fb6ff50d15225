package app.home2

import ad.stats.AppendHelper as ChannelLogFormatter
import android.net.wifi.ScanResult
import app.strings.StringDecoder2

object WifiScanMapper {
    // Convert a 2.4GHz/5GHz frequency to a channel number for display.
    private fun frequencyToChannel(frequency: Int): String {
        val channel = when {
            frequency in 2400..2500 -> when (frequency) {
                2412 -> 1
                2417 -> 2
                2422 -> 3
                2427 -> 4
                2432 -> 5
                2437 -> 6
                2442 -> 7
                2447 -> 8
                2452 -> 9
                2457 -> 10
                2462 -> 11
                2467 -> 12
                2472 -> 13
                else -> (frequency - 2407) / 5
            }
            frequency in 5955..7125 -> (frequency - 5950) / 5
            frequency in 5000..6000 -> when (frequency) {
                5180 -> 36
                5200 -> 40
                5220 -> 44
                5240 -> 48
                5260 -> 52
                5280 -> 56
                5300 -> 60
                5320 -> 64
                5500 -> 100
                5520 -> 104
                5540 -> 108
                5560 -> 112
                5580 -> 116
                5600 -> 120
                5620 -> 124
                5640 -> 128
                5660 -> 132
                5680 -> 136
                5700 -> 140
                else -> (frequency - 5000) / 5
            }
            else -> (frequency - 2407) / 5
        }
        // Decoded prefix followed by the channel number.
        return ChannelLogFormatter.appendDecoded("", "", StringBuilder(), channel)
    }

    /** Map ScanResult channel width enum to a readable label. */
    private fun channelWidthLabel(channelWidth: Int): String {
        return when (channelWidth) {
            ScanResult.CHANNEL_WIDTH_20MHZ -> StringDecoder2.decode("", "")
            ScanResult.CHANNEL_WIDTH_40MHZ -> StringDecoder2.decode("", "")
            ScanResult.CHANNEL_WIDTH_80MHZ -> StringDecoder2.decode("", "")
            ScanResult.CHANNEL_WIDTH_160MHZ -> StringDecoder2.decode("", "")
            ScanResult.CHANNEL_WIDTH_80MHZ_PLUS_MHZ -> StringDecoder2.decode("", "")
            else -> "${channelWidth * 20}" + StringDecoder2.decode("", "")
        }
    }

    /** Map a frequency value to a band label. */
    private fun frequencyToBand(frequency: Int): String {
        return when {
            frequency in 2400..2500 -> StringDecoder2.decode("", "")
            frequency in 5000 until 5955 -> StringDecoder2.decode("", "")
            frequency in 5955..7125 -> StringDecoder2.decode("", "")
            else -> "${frequency / 1000.0}" + StringDecoder2.decode("", "")
        }
    }

    /** Extract a simple security label from ScanResult capabilities. */
    private fun securityFromCapabilities(capabilities: String): String {
        val securities = mutableListOf<String>()
        when {
            capabilities.contains(StringDecoder2.decode("", "")) -> securities.add(StringDecoder2.decode("", ""))
            capabilities.contains(StringDecoder2.decode("", "")) -> securities.add(StringDecoder2.decode("", ""))
            capabilities.contains(StringDecoder2.decode("", "")) -> securities.add(StringDecoder2.decode("", ""))
            capabilities.contains(StringDecoder2.decode("", "")) -> securities.add(StringDecoder2.decode("", ""))
            else -> securities.add(StringDecoder2.decode("", ""))
        }

        return if (securities.isEmpty()) {
            StringDecoder2.decode("", "")
        } else {
            securities.joinToString(" ")
        }
    }

    /** Convert an Android ScanResult to a read-only NetworkInfo2 model. */
    fun toNetworkInfo(scanResult: ScanResult): NetworkInfo2 {
        val ssidValue = scanResult.SSID ?: StringDecoder2.decode("", "")
        val bssidValue = scanResult.BSSID ?: StringDecoder2.decode("", "")
        val signal = scanResult.level
        val frequencyValue = frequencyToBand(scanResult.frequency)
        val channelValue = frequencyToChannel(scanResult.frequency)
        val channelWidthValue = channelWidthLabel(scanResult.channelWidth)
        val securityValue = securityFromCapabilities(scanResult.capabilities)
        return NetworkInfo2(
            ssid = ssidValue,
            bssid = bssidValue,
            signalStrength = signal,
            frequency = frequencyValue,
            channel = channelValue,
            channelWidth = channelWidthValue,
            security = securityValue
        )
    }
}
