package app.region

import android.app.Application
import android.util.Base64
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.splash.LifecycleScope
import app.crash.EventTracker
import app.file.AppContextHolder
import app.strings.StringDecoder
import EdddE349dd6.BaseViewModel
import EdddE349dd6.DataCallback
import EdddE349dd6.FlowBuilder
import EdddE349dd6.ProtoTypes
import prefs.Prefs
import logging.Logger
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.http.HttpClientHolder
import org.json.JSONException
import java.text.SimpleDateFormat
import java.util.Locale

class StreamViewModel(
    application: Application,
) : BaseViewModel(application) {

    // Preference key under which the cached payload is stored
    val url: String = StringDecoder.decode("",
        "")

    val dateFormat = SimpleDateFormat(StringDecoder.decode("",
        ""),
        Locale.CHINA)

    private var callback: DataCallback<Unit>? = null

    @Throws(JSONException::class)
    fun parseItems(): List<FuelPrice>? = FuelPrice.parseList(readCache())

    fun readCache(): String = Prefs.get().getString(url, "")

    fun setCallback(iHttpState: DataCallback<Unit>) {
        this.callback = iHttpState
    }

    fun startStream() {
        val owner = ProcessLifecycleOwner.get()
        LifecycleScope.scopeOf(
            "BQRNGRo=\n",
            "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n",
            owner,
            owner
        ).launch {
            val request = HttpClientHolder.client.request(StringDecoder.decode("",
                ""))
                .params(mutableMapOf())
            val type = ProtoTypes.of(String::class.java)
            FlowBuilder.build("",
                "", type, request, type)
                .catch { e ->
                    Logger.add(StringDecoder.decode("",
                        "") + e.message)
                    callback?.fail()
                }
                .collect { result ->
                    val response = ApiResponse.fromString(result)
                    if (response != null && response.code == 200) {
                        // Payload arrives Base64-encoded
                        val encode = Base64.decode(response.data, Base64.DEFAULT)
                        val strings = String(encode, Charsets.UTF_8)
                        if(strings.isNotEmpty()){
                            writeCache(strings)
                        } else {
                            EventTracker.track("",
                                "", AppContextHolder)
                        }
                        callback?.onData()
                    } else {
                        EventTracker.track("",
                            "", AppContextHolder)
                        callback?.fail()
                    }
                }
        }
    }

    private fun writeCache(json: String) {
        Prefs.get().putString(url, json)
    }

}
