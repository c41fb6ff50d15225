package app.reward

import app.agreement.UserInfoHolder
import app.api.ApiClient
import app.api.CommonParamsFactory
import app.constants.TaskManager
import EdddE349dd6.FlowBuilder
import EdddE349dd6.ProtoTypes as TypeResolver
import logging.Logger as AdLogging
import prefs.Prefs
import eventbus.EventBus
import eventbus.ServiceLocator
import app.strings.StringDecoder
import androidx.core.app.proto.FirstTask
import androidx.core.app.proto.Response
import androidx.core.app.proto.RewardAmount
import androidx.core.app.proto.RewardAmountPre
import api.model.Clock
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

class TaskReporter : TaskManager {
    private val taskStatusKey = StringDecoder.decode("", "")

    init {
        fetchFirstTaskStatus()
    }
    override val multiplier get() = 10000f

    override fun startTask(taskPosition: String, serverTaskParams: AdEvent?, extra: Map<String?, Any?>?) {
        sendTaskReport(serverTaskParams?.uuid, taskPosition, serverTaskParams?.slotId, serverTaskParams?.platformId, serverTaskParams?.adId, serverTaskParams?.price, serverTaskParams?.adActivityTime)
    }

    override val isEnabled get() = Prefs.instance.getBoolean(taskStatusKey, true)

    override fun finishTask(success: Boolean, isCompeted: Boolean, serverTaskParams: AdEvent?, extra: Map<String?, Any?>?) {
    }

    override fun showTask(taskPosition: String, extra: Map<String?, Any?>?) {
        sendTaskReport(null, taskPosition, null, null, null, 0L, 0L)
    }

    // Asks the server whether the first task is enabled and stores the answer
    private fun fetchFirstTaskStatus() {
        val req = FirstTask.GetFirstTaskStatusReq.newBuilder().setCommon(CommonParamsFactory.instance.buildCommonParams()).build()
        GlobalScope.launch {
            val httpRequest = ApiClient.postRequest(StringDecoder.decode("", ""), req)
            val responseType = TypeResolver.resolve(Response.CommonResponse::class.java)

            FlowBuilder.createFlow("", "",
                responseType,
                httpRequest,
                responseType).catch {
            }.collect {
                if (it.code == 200) {
                    val resp = FirstTask.GetFirstTaskStatusResp.parseFrom(it.data.value.toByteArray())
                    val enabled = resp.status == 1
                    Prefs.instance.putBoolean(taskStatusKey, enabled)
                }
            }
        }
    }

    private fun sendTaskReport(
        uuid: String?, taskPosition: String, slotId: Int?, platformId: Int?, adId: String?, price: Long?,
        adActivityTime: Long?
    ) {
        GlobalScope.launch {
            val value = UserInfoHolder.getUserLogin().value
            val request = RewardAmount.TaskReportRequest.newBuilder()
                .setCommon(CommonParamsFactory.instance.buildCommonParams())
                .setTs(Clock.currentTimeMillis() / 1000).setUuid(uuid ?: "").setSlotid(slotId ?: 0)
                .setPfid(platformId ?: 0).setPfadid(adId ?: "").setPr(price ?: 0L)
                .setTaskNo(taskPosition).setOpenId(value?.openid ?: "")
                .setTst(adActivityTime ?: 0L)
                .build()
            val httpRequest = ApiClient.postRequest(StringDecoder.decode("", ""), request)
            val responseType = TypeResolver.resolve(Response.CommonResponse::class.java)

            FlowBuilder.createFlow("", "",
                responseType,
                httpRequest,
                responseType).catch {
                AdLogging.logger.log(it)
            }.collect {
                var reward = 0L
                try {
                    val resp = RewardAmount.RewardAmountResponse.parseFrom(it.data.value.toByteArray())
                    reward = resp.rdList[0].amount
                } catch (_: Exception) {
                }
                ServiceLocator.get(EventBus::class.java).post(
                    TaskReward::class.java.name,
                    TaskReward(it.code, taskPosition, reward.toInt()),
                    0
                )
            }
        }
    }

    fun sendPreReport(
        taskId: String?, slotId: Int, platformId: Int, adId: String?, price: Long?
    ) {
        GlobalScope.launch {
            val value = UserInfoHolder.getUserLogin().value
            val request = RewardAmountPre.TaskReportPreRequest.newBuilder()
                .setCommon(CommonParamsFactory.instance.buildCommonParams())
                .setSlotid(slotId).setPfid(platformId).setPfadid(adId ?: "").setPr(price ?: 0L)
                .setTaskNo(taskId ?: "").setOpenId(value?.openid ?: "")
                .build()
            val httpRequest = ApiClient.postRequest(StringDecoder.decode("", ""), request)
            val responseType = TypeResolver.resolve(Response.CommonResponse::class.java)

            FlowBuilder.createFlow("", "",
                responseType,
                httpRequest,
                responseType).catch {

            }.collect {
            }
        }
    }
}
