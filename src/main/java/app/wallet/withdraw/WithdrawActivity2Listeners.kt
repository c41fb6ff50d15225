package app.wallet.withdraw

import ads.error.AppError
import api.model.Clock as AccountManager
import app.ads.AdListener
import app.ads.AdPresenter
import app.ads.flow.AdLoadListener as AdLoadResultListener
import app.checkin.VideoCounter
import app.constants.TaskController
import app.crash.EventTracker
import app.file.AppContextHolder as AppContext
import util.format
import app.file.startOfHour
import app.strings.StringDecoder2
import app.task.TaskRequest
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.host.mobile.ui.core.R
import com.host.mobile.ui.core.createCashFragment
import databinding.WithdrawBinding
import eventbus.EventBus
import eventbus.ServiceLocator

// producers for the view binding and view model delegates
private class ViewBindingFactory(private val activity: AppCompatActivity) : () -> WithdrawBinding {
    override fun invoke(): WithdrawBinding = WithdrawBinding.inflate(activity.layoutInflater)
}

private class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}

private class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}

private class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * A given extras producer wins. Without one, the activity's default extras are used.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}

/**
 * The ad that gates a withdrawal. Only onAdReady sends the selected item to
 * AdSettings.requestWithdraw. Every failing path hides the withdraw loading, so the page is not
 * left waiting.
 */
class AdLoadListener(private val activity: WithdrawActivity2) : AdLoadResultListener {
    override fun onAdLoaded(adFlyweight: AdPresenter) {
        // Showing the ad does not start the withdrawal. That waits for onAdReady.
        adFlyweight.show(activity, activity.binding.adLayout, AdErrorListener(activity))
    }

    override fun onAdFailed() {
        activity.hideWithdrawLoading()
        EventTracker.track("", "", AppContext.context)
    }

    private class AdErrorListener(private val activity: WithdrawActivity2) : AdListener {

        override fun onAdError(adError: AppError) {
            activity.hideWithdrawLoading()
            EventTracker.track("", "", AppContext.context)
        }

        override fun onAdShown() {}

        override fun onAdClosed() {}

        override fun onAdReady(
            uuid: String,
            slotId: Int,
            platformId: Int,
            adId: String,
            price: Long,
            adActivityTime: Long,
            requestId: String
        ) {
            // selectedPosition is checked against the list size. Out of range, nothing is
            // requested and the loading is hidden.
            if (activity.adapter.selectedPosition < activity.adapter.items.size) {
                AdSettings.requestWithdraw(activity.adapter.items[activity.adapter.selectedPosition], WithdrawResultHandler(activity))
            } else {
                activity.hideWithdrawLoading()
                EventTracker.track("", "", AppContext.context)
            }
        }

        private class WithdrawResultHandler(private val activity: WithdrawActivity2) : WithdrawCallback<WithdrawItem> {
            override fun onWithdrawResult(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WithdrawItem) {
                // Both outcomes hide the loading. Only SUCCESS shows the cash fragment.
                if (withdrawErrorCode == WithdrawErrorCode.SUCCESS) {
                    activity.hideWithdrawLoading()
                    // The amount shown is the item's cash divided by the task manager's
                    // multiplier.
                    val formattedAmount = withdrawItemData.cash / TaskController.taskManager.multiplier
                    val task = (formattedAmount.format(1).toString())
                    val cashFragment = createCashFragment(task)
                    cashFragment.show(
                        activity.supportFragmentManager,
                        StringDecoder2.decode("", "")
                    )

                    val withdrawItem = activity.adapter.items[activity.adapter.selectedPosition]
                    // A fakeNovice item spends the counted ad views, and a TaskRequest is posted
                    // on the event bus under its class name.
                    if (withdrawItem.fakeNovice) {
                        AdSettings.reset()
                        val taskRequest = TaskRequest("", 0, false, null)
                        ServiceLocator.get(EventBus::class.java).post(taskRequest::class.java.name, taskRequest, 0L)
                    }
                } else {
                    activity.hideWithdrawLoading()
                    EventTracker.track("", "", AppContext.context)
                }
            }
        }
    }
}

/**
 * The request button's reward ad. When it is ready, the button is shown as claimed and disabled,
 * the next zero time is stored, and ExitPromptDialog opens.
 */
class AdLoadCallback(private val activity: WithdrawActivity2) : AdLoadResultListener {
    override fun onAdLoaded(adFlyweight: AdPresenter) {
        // The loading is hidden once the ad has loaded. Ad errors after that are only tracked.
        activity.hideAdLoading()
        adFlyweight.show(activity, activity.binding.adLayout, RewardAdListener(activity))
    }

    override fun onAdFailed() {
        EventTracker.track("", "", AppContext.context)
        activity.hideAdLoading()
    }

    private class RewardAdListener(private val activity: WithdrawActivity2) : AdListener {

        override fun onAdError(adError: AppError) {
            EventTracker.track("", "", AppContext.context)
        }

        override fun onAdShown() {}

        override fun onAdClosed() {}

        override fun onAdReady(
            uuid: String,
            slotId: Int,
            platformId: Int,
            adId: String,
            price: Long,
            adActivityTime: Long,
            requestId: String
        ) {
            activity.hideAdLoading()
            // Set first, before the button or dialog change, and always from
            // AccountManager.getServerTime() rather than the device clock.
            TaskController.setZeroTime(startOfHour(AccountManager.getServerTime()) + VideoCounter.MILLIS_PER_DAY)
            activity.binding.apply {
                requestView.run {
                    setImageResource(R.drawable.ic_reward_claimed)
                    // Disabled and its pulse ended, so the claimed button cannot be tapped again.
                    isEnabled = false
                }
                activity.pulseAnimator.end()
                ExitPromptDialog().apply {
                    dismissListener = ActivityAdLauncher(this, this@RewardAdListener.activity)
                    show(
                        this@RewardAdListener.activity.supportFragmentManager,
                        StringDecoder2.decode("", "")
                    )
                }
            }
        }
    }
}
