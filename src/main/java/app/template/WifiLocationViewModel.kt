package app.template

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.strings.StringDecoder
import app.wifi.adapter.WifiSignalInfo
import EdddE349dd6.BaseViewModel
import org.json.JSONArray
import org.json.JSONObject
import prefs.Prefs as AppPreferences

class WifiLocationViewModel(application: Application) : BaseViewModel(application) {

    private val locationsKey = StringDecoder.decode("", "")
    private val recordsKey = StringDecoder.decode("", "")

    private val mutableLocations = MutableLiveData<List<Template>>()
    val locations: LiveData<List<Template>> = mutableLocations

    private val mutableRecords = MutableLiveData<List<WifiSignalInfo>>()
    val records: LiveData<List<WifiSignalInfo>> = mutableRecords



    init {
        loadLocations()
        loadRecords()
    }

    fun addLocation(locationName: String) {
        val newLocation = Template(
            java.util.UUID.randomUUID().toString(),
            locationName,
            System.currentTimeMillis(),
            false,
        )
        val currentList = mutableLocations.value?.toMutableList() ?: mutableListOf()
        currentList.add(0, newLocation) // 插入到开头
        mutableLocations.value = currentList
        saveLocations(currentList)
    }

    fun addRecord(record: WifiSignalInfo) {
        val currentList = mutableRecords.value?.toMutableList() ?: mutableListOf()
        currentList.add(0, record) // 插入到开头
        mutableRecords.value = currentList
        saveRecords(currentList)
    }

    /**
     * 从JSON字符串解析记录（帮助方法）
     */
    fun parseRecord(jsonString: String): WifiSignalInfo? {
        return try {
            val jsonObject = JSONObject(jsonString)
            WifiSignalInfo(
                ssid = jsonObject.optString(StringDecoder.decode("", ""), ""),
                locationName = jsonObject.optString(StringDecoder.decode("", ""), ""),
                isConnected = jsonObject.optBoolean(StringDecoder.decode("", ""), false),
                isSecured = jsonObject.optBoolean(StringDecoder.decode("", ""), false),
                signalLevel = jsonObject.optInt(StringDecoder.decode("", ""), 0),
                signalStrength = jsonObject.optInt(StringDecoder.decode("", ""), 0),
                signalDescription = jsonObject.optString(StringDecoder.decode("", ""), ""),
                scanResult = null,
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 从JSON数组字符串解析记录（帮助方法）
     */
    fun parseRecords(jsonArrayString: String): List<WifiSignalInfo>? {
        return try {
            val jsonArray = JSONArray(jsonArrayString)
            val records = mutableListOf<WifiSignalInfo>()
            
            for (i in 0 until jsonArray.length()) {
                val jsonString = jsonArray.getString(i)
                parseRecord(jsonString)?.let { record ->
                    records.add(record)
                }
            }
            
            records
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 将记录转换为JSON字符串（帮助方法）
     */
    fun recordToJson(record: WifiSignalInfo): String {
        val jsonObject = JSONObject()
        
        jsonObject.put(StringDecoder.decode("", ""), record.ssid)
        jsonObject.put(StringDecoder.decode("", ""), record.locationName)
        jsonObject.put(StringDecoder.decode("", ""), record.isConnected)
        jsonObject.put(StringDecoder.decode("", ""), record.isSecured)
        jsonObject.put(StringDecoder.decode("", ""), record.signalLevel)
        jsonObject.put(StringDecoder.decode("", ""), record.signalStrength)
        jsonObject.put(StringDecoder.decode("", ""), record.signalDescription)

        return jsonObject.toString()
    }

    fun signalQualityLabel(signal: Int): String {
        return when {
            signal >= -50 -> StringDecoder.decode("", "")
            signal >= -60 -> StringDecoder.decode("", "")
            signal >= -70 -> StringDecoder.decode("", "")
            signal >= -80 -> StringDecoder.decode("", "")
            else -> StringDecoder.decode("", "")
        }
    }

    /**
     * 从存储中读取位置数据
     */
    fun loadLocations() {
        try {
            val json = AppPreferences.Prefs.instance().getString(locationsKey, "")
            if (json.isNotEmpty()) {
                val loadedLocations = Template.fromJsonArray(json)
                mutableLocations.value = loadedLocations ?: emptyList()
            } else {
                val presetLocations = Template.defaults()
                mutableLocations.value = presetLocations
                saveLocations(presetLocations)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mutableLocations.value = emptyList()
        }
    }

    /**
     * 从存储中读取记录数据
     */
    fun loadRecords() {
        try {
            val json = AppPreferences.Prefs.instance().getString(recordsKey, "")
            if (json.isNotEmpty()) {
                val loadedRecords = parseRecords(json)
                mutableRecords.value = loadedRecords ?: emptyList()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mutableRecords.value = emptyList()
        }
    }

    /**
     * 保存位置数据到存储
     */
    fun saveLocations(locations: List<Template>) {
        try {
            val jsonArray = JSONArray()
            for (location in locations) {
                jsonArray.put(location.toJson())
            }
            AppPreferences.Prefs.instance().putString(locationsKey, jsonArray.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 保存记录数据到存储
     */
    fun saveRecords(records: List<WifiSignalInfo>) {
        try {
            val jsonArray = JSONArray()
            for (record in records) {
                jsonArray.put(recordToJson(record))
            }
            AppPreferences.Prefs.instance().putString(recordsKey, jsonArray.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 格式化时间戳为可读日期字符串
     */
    fun formatTimestamp(timestamp: Long): String {
        val calendar = java.util.Calendar.getInstance()
        calendar.timeInMillis = timestamp
        
        val year = calendar.get(java.util.Calendar.YEAR)
        val month = calendar.get(java.util.Calendar.MONTH) + 1
        val day = calendar.get(java.util.Calendar.DAY_OF_MONTH)
        val hour = calendar.get(java.util.Calendar.HOUR_OF_DAY)
        val minute = calendar.get(java.util.Calendar.MINUTE)
        
        return "${year}-${month.toString().padStart(2, '0')}-${day.toString().padStart(2, '0')} " +
               "${hour.toString().padStart(2, '0')}:${minute.toString().padStart(2, '0')}"
    }
}
