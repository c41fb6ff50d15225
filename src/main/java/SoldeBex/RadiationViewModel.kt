package SoldeBex

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.strings.StringDecoder
import EdddE349dd6.BaseViewModel
import prefs.Prefs
import org.json.JSONArray
import java.util.UUID

/**
 * 电磁辐射检测 ViewModel
 */
class RadiationViewModel(application: Application) : BaseViewModel(application) {

    // 扫描结果
    data class ScanRecord(
        val wifiCount: Int,           // Wi-Fi 数量
        val radiationIndex: Int,      // 辐射指数
        val safetyLevel: String,       // 安全等级文字
        val wifiProgress: Int = 0     // Wi-Fi 进度 0~100
    )

    // 历史记录（用于存储）
    private val storageKey = StringDecoder.decode("", "")
    private val _records = MutableLiveData<List<SurveyRecord>>()
    val records: LiveData<List<SurveyRecord>> = _records

    // 最新一次扫描结果
    private val _latest = MutableLiveData<ScanRecord?>()
    val latest: LiveData<ScanRecord?> = _latest

    // 扫描中状态
    private val _testing = MutableLiveData<Boolean>()
    val testing: LiveData<Boolean> = _testing

    init {
        loadRecords()
    }

    /**
     * 设置扫描状态
     */
    fun setTesting(testing: Boolean) {
        _testing.value = testing
    }

    /**
     * 发布扫描结果
     * @param wifiCount Wi-Fi 数量
     * @param radiationIndex 辐射指数
     */
    fun postLatest(wifiCount: Int, radiationIndex: Int) {
        val safetyLevel = when {
            radiationIndex < 30 -> StringDecoder.decode("", "")
            radiationIndex < 60 -> StringDecoder.decode("", "")
            radiationIndex < 80 -> StringDecoder.decode("", "")
            else -> StringDecoder.decode("", "")
        }
        _latest.value = ScanRecord(wifiCount, radiationIndex, safetyLevel, clampWifiProgress(wifiCount))
    }

    /**
     * 清除最新扫描结果
     */
    fun clearLatest() {
        _latest.value = null
    }

    /**
     * 添加历史记录
     * @param wifiCount Wi-Fi 数量
     * @param radiationIndex 辐射指数
     */
    fun addRecord(wifiCount: Int, radiationIndex: Int) {
        val record = SurveyRecord(
            id = UUID.randomUUID().toString(),
            testTime = System.currentTimeMillis(),
            wifiCount = wifiCount,
            radiationIndex = radiationIndex,
            safetyLevel = safetyLevelFor(radiationIndex)
        )
        val list = _records.value?.toMutableList() ?: mutableListOf()
        list.add(0, record)
        _records.value = list
        saveRecords(list)
    }

    /**
     * 根据辐射指数获取安全等级
     */
    fun safetyLevelFor(radiationIndex: Int): String {
        return when {
            radiationIndex < 30 -> StringDecoder.decode("", "")
            radiationIndex < 60 -> StringDecoder.decode("", "")
            radiationIndex < 80 -> StringDecoder.decode("", "")
            else -> StringDecoder.decode("", "")
        }
    }

    /**
     * Wi-Fi 数量限制在 0~100
     */
    fun clampWifiCount(wifi: Int): Int {
        return wifi.coerceIn(0, 100)
    }

    /**
     * Wi-Fi 进度
     */
    fun clampWifiProgress(wifi: Int): Int {
        return wifi.coerceIn(0, 100)
    }

    /**
     * 加载存储的记录
     */
    fun loadRecords() {
        try {
            val json = Prefs.get().getString(storageKey, "")
            if (json.isNotEmpty()) {
                val list = SurveyRecord.fromJsonArray(json)
                _records.value = list ?: emptyList()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            _records.value = emptyList()
        }
    }

    /**
     * 保存记录列表
     */
    fun saveRecords(list: List<SurveyRecord>) {
        try {
            val array = JSONArray()
            for (record in list) {
                array.put(record.toJson())
            }
            Prefs.get().putString(storageKey, array.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
