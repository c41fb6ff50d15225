package app.feed

import ad.model.AdItem
import ad.model.TrackInfo
import com.baidu.mobads.sdk.api.IBasicCPUData

/**
 * CPU广告项包装类
 */
class CpuItemWrapper(private val cpuData: IBasicCPUData) : AdItem {
    override fun getData(): Any {
        return cpuData
    }
    override fun getView(): android.view.View? {
        return null
    }

    /**
     * 获取原始的CPU数据
     */
    fun getCpuData(): IBasicCPUData {
        return cpuData
    }

    override fun getTrackInfo(): TrackInfo? = null
}
