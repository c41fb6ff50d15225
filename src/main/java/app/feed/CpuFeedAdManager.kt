package app.feed

import logging.Logger as AdLogging
import ad.model.FeedLoadCallback
import ad.stats.AppContext
import app.sdk.SdkInfo
import app.strings.StringDecoder
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager

/**
 * 百度CPU信息流广告管理器
 */
class CpuFeedAdManager : NativeCPUManager.CPUAdListener {

    companion object {

        const val LOAD_MODE_INITIAL = 1001
        const val LOAD_MODE_MORE = 1002
        const val LOAD_MODE_REFRESH = 1003
    }

    private val cpuManagerLazy = lazy {

        val appContext = AppContext.getInstance()
        NativeCPUManager(appContext.getContext(), SdkInfo.getAppId(), this).apply {

            setRequestTimeoutMillis(requestTimeoutMillis)
            setRequestParameter(
                CPUAdRequest.Builder()
                    .setDownloadAppConfirmPolicy(2)
                    .setCustomUserId(appContext.getConfig().appInfo.userId())
                    .setLpDarkMode(false)
                    .setLpFontSize(CpuLpFontSize.REGULAR)
                    .build()
            )
        }
    }

    // 状态常量
    private val STATE_LOADING = 1

    // 请求参数
    private val requestTimeoutMillis = 7000
    private val pageSize = 1022
    private var loadedCount = 0
    private val idleState = 0
    private var loadState = idleState
    private var feedCallback: FeedLoadCallback<IBasicCPUData>? = null
    private val loadedItems = mutableListOf<IBasicCPUData>()

    fun getLoadedCount(): Int {
        return loadedCount
    }

    fun getCpuManager(): NativeCPUManager {
        return cpuManagerLazy.value
    }

    fun loadAd2(isShowAd: Boolean) {
        if (loadState == idleState) {
            loadedCount++
            AdLogging.getLogger().info(StringDecoder.decode("", "") + loadedCount)
            loadState = STATE_LOADING
            getCpuManager().loadAd(loadedCount, pageSize, isShowAd)
            return
        }

        AdLogging.getLogger().warn(StringDecoder.decode("", "") + loadedCount)
    }

    fun setFeedCallback(callback: FeedLoadCallback<IBasicCPUData>?) {
        if (callback != null && loadedItems.size > 0) {
            callback.onLoaded(loadedItems)
        }

        feedCallback = callback
    }

    override fun onAdError(errorMsg: String?, requestCount: Int) {
        AdLogging.getLogger().warn(StringDecoder.decode("", "") + requestCount + StringDecoder.decode("", "") + errorMsg)

        if (loadedCount > 0)loadedCount--

        loadState = idleState
        feedCallback?.onError(requestCount, errorMsg)
    }

    override fun onAdLoaded(ads: MutableList<IBasicCPUData>?) {
        AdLogging.getLogger().warn(StringDecoder.decode("", "") + loadedCount)

        loadState = idleState

        if (ads != null) {
            val cb = feedCallback
            if (cb == null) {
                loadedItems.addAll(ads)
            } else {
                cb.onLoaded(ads)
            }
        } else {
            feedCallback?.onError(10001, StringDecoder.decode("", ""))
        }
    }

    override fun onDisLikeAdClick(position: Int, reason: String?) {
        AdLogging.getLogger().info(StringDecoder.decode("", "") + position + StringDecoder.decode("", "") + reason)
    }

    override fun onExitLp() {
        AdLogging.getLogger().info(StringDecoder.decode("", ""))
    }

    override fun onLpCustomEventCallBack(map: HashMap<String, Any>?, dataPostBackListener: NativeCPUManager.DataPostBackListener?) {
        AdLogging.getLogger().info(StringDecoder.decode("", "") + map)
    }

    override fun onVideoDownloadFailed() {
        AdLogging.getLogger().error(StringDecoder.decode("", ""))
    }

    override fun onVideoDownloadSuccess() {
        AdLogging.getLogger().info(StringDecoder.decode("", ""))
    }
}
