package app.wallet.withdraw

import ads.error.AppError
import app.ads.AdListener
import app.constants.TaskController
import app.constants.TaskReporter
import app.file.AppContextHolder
import app.crash.EventTracker
import logging.Logger as Logging
import app.reward.AdEvent
import app.strings.StringDecoder2

class AdEventListener(private val withdrawActivity: WithdrawActivity2) : AdListener {
    override fun onAdShown() {

    }

    override fun onAdReady(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) {
        Logging.log("FxRQVQ==\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", uuid,
            "AwVwVQ==\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", adId,
            "EARIRFZBRHtc\n", "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n", requestId)

        withdrawActivity.hideLoading()

        withdrawActivity.showMessage(StringDecoder2.decode("",
            ""))

        // startTask is an extension on TaskController declared inside TaskReporter
        with(TaskReporter) {
            TaskController.startTask(
                StringDecoder2.decode("", ""),
                AdEvent(
                    uuid,
                    slotId,
                    platformId,
                    adId,
                    price,
                    adActivityTime,
                    requestId
                )
            )
        }
    }

    override fun onAdClosed() {

    }

    override fun onAdError(adError: AppError) {
        EventTracker.track("",
            "",
            AppContextHolder.context)
    }

}
