/*
 * Binds each AwardItem row to an ItemBinding by turning its integer status into two icons, a label
 * and a text colour through the lookup helpers below. Statuses 0, 1 and 2 each pick their own
 * resources. Any other value falls back to the status-0 resource in the icon and colour helpers.
 * Only status 1 leaves the right icon enabled. Clicks on it pass the item's needTimes to the
 * optional listener.
 */
package com.app.mobile.ui.pwheel

import EdddE349dd6.BaseListAdapter
import app.grid.decoration.AwardItem
import app.grid.decoration.TimesListener
import app.ui.binding2.ItemBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal class TreasureBoxAdapter(context: Context, val listener: TimesListener?):
    BaseListAdapter<AwardItem, ItemBinding>(context) {

    fun getActionIcon(status: Int): Int = when (status) {
        0 -> R.drawable.box_action_locked
        1 -> R.drawable.box_action_available
        2 -> R.drawable.box_action_claimed
        else -> R.drawable.box_action_locked
    }



    fun getStatusIcon(status: Int): Int = when (status) {
        0 -> R.drawable.box_status_locked
        1 -> R.drawable.box_status_available
        2 -> R.drawable.box_status_claimed
        else -> R.drawable.box_status_locked
    }

    /**
     * Statuses 1 and 2 share one background, while 0 and any other value use the default.
     */
    fun getBackgroundRes(status: Int): Int = when (status) {
        1, 2 -> R.drawable.box_bg_active
        0 -> R.drawable.box_bg_default
        else -> R.drawable.box_bg_default
    }

    fun getTextColorRes(status: Int): Int = when (status) {
        0 -> R.color.box_text_locked
        1 -> R.color.box_text_available
        2 -> R.color.box_text_claimed
        else -> R.color.box_text_locked
    }

     fun getStatusText(status: Int, needTimes: Int): String = when (status) {
        // Only this branch passes needTimes as a format argument.
        0 -> context.resources.getString(R.string.box_need_times,needTimes)
        1 -> context.resources.getString(R.string.box_available)
        2 -> context.resources.getString(R.string.box_claimed)
        else -> context.resources.getString(R.string.box_need_times)
    }

    override fun bindItem(viewBinding: ItemBinding, data: AwardItem) {
        viewBinding.iconLeft.setImageResource(getStatusIcon(data.status))
        viewBinding.iconRight.setImageResource(getActionIcon(data.status))
        viewBinding.label.text = getStatusText(data.status,data.needTimes)

        viewBinding.label.setTextColor(
            context.resources.getColor(getTextColorRes(data.status))
        )

        // The listener is attached for every status, and isEnabled below decides whether taps
        // reach it.
        viewBinding.iconRight.setOnClickListener {
            onTreasureBoxClicked(data,it)
        }

        // For example, status 2 evaluates to false, so the claimed row's icon cannot be tapped.
        viewBinding.iconRight.isEnabled = data.status == 1
    }

    override fun inflateBinding(parent: ViewGroup, viewType: Int): ItemBinding {
        return ItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }
    private fun onTreasureBoxClicked(data: AwardItem, view:View) {
        // With a null listener the click does nothing.
        listener?.onTimesNeeded(data.needTimes)
    }
}
