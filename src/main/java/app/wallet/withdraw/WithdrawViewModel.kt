package app.wallet.withdraw

import android.app.Application
import android.content.pm.PackageManager
import androidx.core.app.proto.PrePay
import androidx.core.app.proto.Response
import androidx.lifecycle.viewModelScope
import app.agreement.UserInfoHolder
import app.api.ApiClient
import app.api.CommonParamsFactory
import app.file.AppContextHolder
import app.strings.StringDecoder2
import EdddE349dd6.BaseViewModel
import EdddE349dd6.FlowBuilder
import EdddE349dd6.ProtoTypes
import logging.Logger as AdLogging
import ad.stats.AppendHelper as ObjectAppender
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class WithdrawViewModel(application: Application) : BaseViewModel(application) {
    val walletItems = MutableStateFlow<List<AdSlotConfig?>?>(null)
    val loginDays = MutableStateFlow(0)
    /** Lines of the page's ticker; nothing in the first commit fills them. */
    val tips = MutableStateFlow<List<String>>(emptyList())

    @Deprecated("use Wallet.requestWithdraw()")
    @Throws(PackageManager.NameNotFoundException::class)
    fun startWithdraw(walletItemData: AdSlotConfig, withdrawCallback: WithdrawCallback<AdSlotConfig>?) {
        val packageManager = AppContextHolder.context!!.packageManager
        val packageInfo = packageManager.getPackageInfo(AppContextHolder.context!!.packageName, 0)

        val req = PrePay.PrePayReq.newBuilder()
            .setCommon(CommonParamsFactory.instance.buildCommonParams())
            .setOpenid(UserInfoHolder.userInfo.value?.openid ?: "")
            .setWithdrawalType(1)
            .setFlag(walletItemData.taskInfo?.flag)
            .setAmount(walletItemData.amount)
            .setGoldAmount(walletItemData.amount)
            .setTaskId(
                StringDecoder2.decode("", "")
            )
            .setDesc(
                AppContextHolder.context!!.resources.getString(packageInfo.applicationInfo.labelRes)
                    + StringDecoder2.decode("", "")
            )
            .setPayMode(1)
            .build()

        viewModelScope.launch {
            val requestBody = ApiClient.postRequest(
                StringDecoder2.decode("", ""),
                req
            )
            val responseType = ProtoTypes.typeOf(Response.CommonResponse::class.java)
            FlowBuilder.createFlow(
                "",
                "",
                responseType,
                requestBody,
                responseType
            ).catch {
                withdrawCallback?.onWithdrawResult(WithdrawErrorCode.FAILED, walletItemData)
            }.collect {
                // 600076 is handled the same as a plain success code
                if (it.code != 200 && it.code != 600076) {
                    withdrawCallback?.onWithdrawResult(WithdrawErrorCode.FAILED, walletItemData)
                } else {
                    withdrawCallback?.onWithdrawResult(WithdrawErrorCode.SUCCESS, walletItemData)
                }
            }
        }
    }

    fun applyConfig(walletConfigData: CoinRecordPage) {
        walletItems.value = walletConfigData.list
        AdSettings.coinBalance.value = walletConfigData.coin ?: 0
        loginDays.value = walletConfigData.list?.firstOrNull()?.taskInfo?.loginDay ?: 0
        AdViewCounter.setAdViewCount(walletConfigData.list?.firstOrNull()?.taskInfo?.viewCount ?: 0)
    }

    fun requestWithdraw(
        walletItemData: AdSlotConfig,
        withdrawCallback: WithdrawCallback<AdSlotConfig>?
    ) {
        val needCoinAmount: Int = walletItemData.amount

        if (needCoinAmount > AdSettings.coinBalance.value) {
            withdrawCallback?.onWithdrawResult(WithdrawErrorCode.COIN_DISCONTENT, walletItemData)
            return
        }

        val needViewCount: Int = walletItemData.taskInfo?.needViewCount ?: 0

        if (needViewCount > AdViewCounter.getAdViewCount()) {
            withdrawCallback?.onWithdrawResult(
                WithdrawErrorCode.VIEW_COUNT_DISCONTENT,
                walletItemData
            )
            return
        }

        val logBuilder = StringBuilder()
        logBuilder.append(
            StringDecoder2.decode("", "")
        )
        ObjectAppender.appendWithDecoded(
            logBuilder,
            walletItemData.taskInfo?.needLoginDays,
            "",
            ""
        )
        AdLogging.log(logBuilder.append(loginDays.value).toString())

        val needLoginDays: Int = walletItemData.taskInfo?.needLoginDays ?: 0

        if (needLoginDays > loginDays.value) {
            withdrawCallback?.onWithdrawResult(WithdrawErrorCode.LOGIN_DAY_DISCONTENT, walletItemData)
            return
        }

        withdrawCallback?.onWithdrawResult(WithdrawErrorCode.START_WITHDRAW, walletItemData)
    }
}
