package app.wallet.withdraw

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import EdddE349dd6.BaseListAdapter
import com.host.mobile.ui.core.R
import databinding.WalletWithdrawBinding
import toast.ToastHelper
import util.ToastStyle
import util.format

class WalletWithdrawAdapter constructor(
    context: Context,
    @JvmField val listener: AdTask?
) : BaseListAdapter<AdSlotConfig?, WalletWithdrawBinding>(context) {
    override fun inflateBinding(parent: ViewGroup, viewType: Int): WalletWithdrawBinding {
        return WalletWithdrawBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: WalletWithdrawBinding, data: AdSlotConfig?) {
        viewBinding.title.text = context.getString(
            R.string.withdraw_amount_in_ten_thousands,
            ((data?.amount ?: 0) / 10000f).format(1).toString()
        )
        viewBinding.subtitle.text =
            context.getString(R.string.withdraw_amount, data?.amount)
        viewBinding.button.setOnClickListener {
            val index = items.indexOf(data)
            // Counts the earlier slots that still have views left
            var count = 0
            if (index > 0) {
                for (i in 0 until items.indexOf(data)) {
                    val item = items[i]
                    if ((item?.viewCount ?: 0) > 0) {
                        count++
                    }
                }
            }
            if (count > 0) {
                ToastHelper.show("", "", ToastStyle)
            } else {
                listener?.onAdTaskClick()
            }
        }
        if ((data?.viewCount ?: 0) > 0) {
            viewBinding.button.setImageResource(R.drawable.withdraw_button_enabled)
            viewBinding.button.isEnabled = true
            viewBinding.badge.setImageResource(R.drawable.withdraw_badge_active)
        } else {
            viewBinding.button.setImageResource(R.drawable.withdraw_button_disabled)
            viewBinding.button.isEnabled = false
        }
    }

    // Resets the slot whose task carries the given flag, consumes its ad views and returns the slot after it
    fun consumeSlot(flag: String?): AdSlotConfig? {
        var next: AdSlotConfig? = null
        try {
            val slot = items.firstOrNull { it?.taskInfo?.flag == flag }
            AdViewCounter.consumeAdViews(slot?.taskInfo?.needViewCount ?: 0)
            if (slot != null) {
                slot.viewCount = 0
                notifyItemChanged(items.indexOf(slot))
            }
            if (items.size > items.indexOf(slot) + 1) {
                next = items[items.indexOf(slot) + 1]
            }
            return next
        } catch (e: Exception) {
        }
        return next
    }
}
