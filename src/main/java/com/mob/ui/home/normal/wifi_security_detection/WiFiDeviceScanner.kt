package com.mob.ui.home.normal.wifi_security_detection

import android.os.ParcelFileDescriptor
import com.bw.ui_devscan.NativeIpNeigh
import java.io.File

/**
 * Finds the devices of the local network in the system's IPv4 neighbour table, as the native ip-neigh
 * reader, ARP (/proc/net/arp) and `ip neigh` show it. It sends nothing on the network. Listeners are
 * called on the scan's own thread.
 */
object WiFiDeviceScanner {

    data class WiFiDevice(val ip: String, val mac: String)

    interface OnDeviceFoundListener {
        fun onDeviceFound(device: WiFiDevice)
    }

    interface OnScanFinishedListener {
        /** [total]: neighbour entries seen; [devicesWithNames]: those resolved to a hardware address. */
        fun onScanFinished(total: Int, devicesWithNames: Int)
    }

    private const val NO_MAC = "00:00:00:00:00:00"
    private val IPV4 = Regex("""\d{1,3}(\.\d{1,3}){3}""")
    private val MAC = Regex("""([0-9a-fA-F]{2}:){5}[0-9a-fA-F]{2}""")

    private var deviceListener: OnDeviceFoundListener? = null
    private var finishListener: OnScanFinishedListener? = null

    fun setDeviceListener(listener: OnDeviceFoundListener?) {
        deviceListener = listener
    }

    fun setFinishListener(listener: OnScanFinishedListener?) {
        finishListener = listener
    }

    fun startScan() {
        Thread {
            val entries = LinkedHashMap<String, String?>()
            fun add(ip: String, mac: String?) {
                if (entries[ip] == null) entries[ip] = mac?.lowercase()?.takeIf { it != NO_MAC }
            }
            (nativeNeighbours() + command("ip", "-4", "neigh", "show")).forEach { line ->
                val parts = line.trim().split(Regex("\\s+"))
                val ip = parts.firstOrNull() ?: return@forEach
                if (!IPV4.matches(ip)) return@forEach
                val at = parts.indexOf("lladdr")
                add(ip, parts.getOrNull(at + 1)?.takeIf { at >= 0 && MAC.matches(it) })
            }
            // IP address, HW type, Flags, HW address, Mask, Device
            runCatching { File("/proc/net/arp").readLines().drop(1) }.getOrDefault(emptyList()).forEach { line ->
                val parts = line.trim().split(Regex("\\s+"))
                if (parts.size >= 4 && IPV4.matches(parts[0])) add(parts[0], parts[3].takeIf { MAC.matches(it) })
            }
            val devices = entries.mapNotNull { (ip, mac) -> mac?.let { WiFiDevice(ip, it) } }
            devices.forEach { deviceListener?.onDeviceFound(it) }
            finishListener?.onScanFinished(entries.size, devices.size)
        }.start()
    }

    /** The rows the native reader writes, in `ip neigh` form. */
    private fun nativeNeighbours(): List<String> {
        val file = File.createTempFile("neigh", ".txt")
        try {
            val rows = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_WRITE_ONLY).use {
                NativeIpNeigh.nativeIPNeigh(it.fd)
            }
            return if (rows > 0) file.readLines() else emptyList()
        } finally {
            file.delete()
        }
    }

    private fun command(vararg args: String): List<String> = runCatching {
        val process = ProcessBuilder(*args).redirectErrorStream(true).start()
        process.inputStream.bufferedReader().readLines().also { process.waitFor() }
    }.getOrDefault(emptyList())
}
