package app.ads2

import androidx.viewbinding.ViewBinding
import EdddE349dd6.BaseBindingDialogFragment

/**
 * 持有奖励回调的绑定弹窗基类
 */
abstract class BaseBindingFragment<VB : ViewBinding> : BaseBindingDialogFragment<VB>() {

    var rewardListener: RewardListener? = null

    fun setOnRewardListener(onRewardListener: RewardListener?) {
        rewardListener = onRewardListener
    }

    /** The host that opens the dialog hears its reward. */
    fun attach(host: RewardListener) = setOnRewardListener(host)
    fun setPresenter(presenter: RewardListener) = setOnRewardListener(presenter)
}
