package app.wallet.withdraw

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.ads.flow.AdManager
import EdddE349dd6.ActivityCallback

class ActivityAdLauncher(
    private val dialog: ExitPromptDialog,
    private val withdrawActivity: WithdrawActivity2
) : ActivityCallback {
    override fun onActivity(activity: FragmentActivity) {
        AdManager.AdSlotType.slot().show(
            1020,
            listener = NullAdLayoutCallback(withdrawActivity),
            scope = dialog.lifecycleScope
        )
    }
}
