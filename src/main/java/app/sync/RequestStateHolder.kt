package app.sync

import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.splash.LifecycleScope
import app.api.SignedGetParams
import EdddE349dd6.FlowBuilder
import EdddE349dd6.ProtoTypes
import app.strings.StringDecoder
import logging.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * 应用状态仓库
 */
object RequestStateHolder {
    // 存储接口返回的数据
    var stateFlow: MutableStateFlow<ApiResponse.Data?> = MutableStateFlow(null)

    fun fetchStatus() {
        val params: MutableMap<String, Any> = LinkedHashMap()
        params[StringDecoder.decode("", "")] = ""
        val argGen = SignedGetParams
        val pureRequestBody = argGen.copyParams(params)
        pureRequestBody[StringDecoder.decode("", "")] = argGen.sign(pureRequestBody)

        val processLifecycle = ProcessLifecycleOwner.get()
        LifecycleScope.scopeOf("BQRNGRo=\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", processLifecycle, processLifecycle).launch {
            val getrequest = SignedGetParams.buildRequest(StringDecoder.decode("", ""), pureRequestBody)
            val responseType = ProtoTypes.typeOf(ApiResponse::class.java)
            FlowBuilder.createFlow<ApiResponse>("FRNYQRtYUURZYE9CBH1eDmIGHU8Y\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", responseType, getrequest, responseType)
                .catch {  }
                .collect { response ->
                    val apiData: ApiResponse = response
                    when {
                        apiData.code != 200 -> Logger.log(apiData.message)
                        else -> stateFlow.value = apiData.data
                    }
                }
        }
    }
}
