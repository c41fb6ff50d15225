package app.progress

import prefs.Prefs as AppPrefs
import bridge.AdEventReporter
import app.strings.StringDecoder2
import device.DeviceInfo

/**
 * 启动门控
 *
 * 写入启动标记，并在配置加载后返回测试模式状态。
 */
object LaunchGate {

    @JvmField
    val FLAG_KEY = StringDecoder2.decode("",
            "")

    /**
     * 启用启动门控：将标记写为 true
     */
    fun enableFlag() {
        AppPrefs.instance().putBoolean(FLAG_KEY, true)
    }

    /**
     * 确保配置已加载，返回测试模式状态
     * @return true 表示测试模式
     */
    fun isReady(): Boolean {
        AdEventReporter.getActiveConfig().ensureLoaded()
        return DeviceInfo.isTestMode()
    }
}
