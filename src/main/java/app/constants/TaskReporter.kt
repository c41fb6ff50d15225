package app.constants

import androidx.core.app.proto.Response.CommonResponse
import androidx.core.app.proto.RewardAmount.RewardAmountResponse
import androidx.core.app.proto.RewardAmount.TaskReportRequest
import androidx.core.app.proto.RewardAmountPre.TaskReportPreRequest
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import api.model.Clock
import app.agreement.UserInfoHolder
import app.api.ApiClient
import app.api.CommonParamsFactory
import app.http.asFlow
import prefs.Prefs
import app.strings.StringDecoder
import app.wallet.withdraw.AdSettings
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

object TaskReporter {

    fun getDailyRewardCount(): Int {
        return Prefs.get()
            .getInt(StringDecoder.decode("", ""), 0)
    }

    //task report
    fun reportTask(
        uuid: String?,
        taskId: String,
        slotId: Int?,
        platformId: Int?,
        adId: String?,
        price: Long?,
        adActivityTime: Long?,
        taskCheckCallback: RewardCallback?,
        coroutineScope: CoroutineScope
    ) {

        coroutineScope.launch {
            val body = TaskReportRequest.newBuilder()
                .setCommon(CommonParamsFactory.instance.buildCommonParams())
                .setTs(Clock.timeMillis() / 1000)
                .setUuid(uuid ?: "")
                .setSlotid(slotId ?: 0)
                .setPfid(platformId ?: 0)
                .setPfadid(adId ?: "")
                .setPr(price ?: 0)
                .setTaskNo(taskId)
                .setOpenId(UserInfoHolder.userInfo.value?.openid ?: "")
                .setTst(adActivityTime ?: 0)
                .build()
            ApiClient.postRequest(StringDecoder.decode("", ""), body).asFlow<CommonResponse>()
                .catch {
                    taskCheckCallback?.onError(99999, StringDecoder.decode("", ""))
                }.collect {
                    if (it.code == 200) {
                        var coinNum = 0L
                        try {
                            val detail =
                                RewardAmountResponse.parseFrom(it.data.value.toByteArray())
                            coinNum = detail.rdList[0].amount
                        } catch (e: Exception) {
                        }
                        coroutineScope.launch(Dispatchers.Main) {
                            taskCheckCallback?.onReward(coinNum)
                        }
                        AdSettings.coinFlow.value += coinNum.toInt()
                    } else {
                        coroutineScope.launch(Dispatchers.Main) {
                            taskCheckCallback?.onError(it.code, it.msg)
                        }
                    }
                }
        }
    }

    fun reportZeroPriceTask(taskId: String, taskCheckCallback: RewardCallback?, coroutineScope: CoroutineScope) {
        reportTask(null, taskId, null, null, null, 0, 0, taskCheckCallback, coroutineScope)
    }


    //预上报
    fun preReportTask(taskId: String, slotId: Int, platformId: Int, adId: String?, price: Long?) {
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            val body = TaskReportPreRequest.newBuilder()
                .setCommon(CommonParamsFactory.instance.buildCommonParams())
                .setSlotid(slotId)
                .setPfid(platformId)
                .setPfadid(adId ?: "")
                .setPr(price ?: 0)
                .setTaskNo(taskId)
                .setOpenId(UserInfoHolder.userInfo.value?.openid ?: "")
                .build()
            ApiClient.postRequest(StringDecoder.decode("", ""), body).asFlow<CommonResponse>()
                .catch { }.collect { }
        }
    }

    fun resetDailyRewardCount() {
        val calendar = Calendar.getInstance()
        val currentDate = Clock.timeMillis()
        val oneDayInMillis = 24 * 60 * 60 * 1000
        calendar.timeInMillis = currentDate / oneDayInMillis * oneDayInMillis
        val todayDate = calendar.timeInMillis

        val lastDate = Prefs.get()
            .getLong(StringDecoder.decode("", ""), 0L)
        val newCount = if (todayDate != lastDate) {
            1
        } else {
            Prefs.get()
                .getInt(StringDecoder.decode("", ""), 0) + 1
        }
        Prefs.get()
            .putLong(StringDecoder.decode("", ""), todayDate)
        Prefs.get()
            .putInt(StringDecoder.decode("", ""), newCount)
    }
}
