package ad.stats

import logging.Logger as AdLogging
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import app.strings.StringDecoder

/**
 * 基础广告加载器抽象类
 * 封装通用的加载逻辑
 */
abstract class BaseAdLoader {

    private var initStarted = false
    private var loadStarted = false

    /**
     * 获取广告类型
     */
    abstract fun getType(): Int

    /**
     * 获取日志标签
     */
    abstract fun getLogTag(): String

    /**
     * 初始化
     * 子类可以重写此方法添加平台特定的初始化
     */
    open fun onInit(context: Context) {
        // 默认不做任何事
    }

    /**
     * 执行加载逻辑
     * 子类必须实现此方法
     */
    abstract fun onLoad(context: Context)

    /**
     * 启动加载流程
     */
    fun start(context: Context) {
        // 检查初始化状态
        if (!initStarted) {
            val startInitTime = SystemClock.elapsedRealtime()
            Handler(Looper.getMainLooper()).post {
                onInit(context)
            }
            AdLogging.getLogger().info(getLogTag() + StringDecoder.decode("", "") + (SystemClock.elapsedRealtime() - startInitTime) + StringDecoder.decode("", ""))
            initStarted = true
        }

        // 检查加载状态
        if (!loadStarted && isEnabled()) {
            val startLoadTime = SystemClock.elapsedRealtime()
            Handler(Looper.getMainLooper()).post {
                onLoad(context)
            }
            AdLogging.getLogger().info(getLogTag() + StringDecoder.decode("", "") + (SystemClock.elapsedRealtime() - startLoadTime) + StringDecoder.decode("", ""))
            loadStarted = true
        }
    }

    /**
     * 判断是否已经加载
     */
    fun isLoaded(): Boolean {
        return loadStarted
    }

    /**
     * 判断是否已经初始化
     */
    fun isInitialized(): Boolean {
        return initStarted
    }

    /**
     * 获取平台名称
     */
    fun getName(): String? {
        return StrategyManager.getInstance().getPlatformName(getType())
    }

    /**
     * 判断策略是否启用
     */
    fun isEnabled(): Boolean {
        return ads.AdConfig.isEnabled()
    }
}
