package app.wallet.withdraw

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import EdddE349dd6.BaseListAdapter
import com.host.mobile.ui.core.R
import databinding.WithdrawItemBinding
import app.strings.StringDecoder
import viewext.hide
import viewext.show

class WalletV2Adapter constructor(
    context: Context,
    @JvmField val listener: OnWithdrawItemClickListener?
) : BaseListAdapter<WithdrawItem, WithdrawItemBinding>(context) {
    private var selectedPosition: Int = 0
    override fun inflateBinding(parent: ViewGroup, viewType: Int): WithdrawItemBinding {
        return WithdrawItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: WithdrawItemBinding, data: WithdrawItem) {
        if (selectedPosition == items.indexOf(data)) {
            viewBinding.root.setBackgroundResource(R.drawable.withdraw_item_selected_bg)
            viewBinding.label.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
            show(viewBinding.indicator)
        } else {
            viewBinding.root.setBackgroundResource(R.drawable.withdraw_item_normal_bg)
            viewBinding.label.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
            hide(viewBinding.indicator)
        }
        val amount: Int
        if (data.huge) {
            hide(viewBinding.note)
            viewBinding.label.text = StringDecoder.decode("", "")
            amount = data.cash
        } else if (data.mirage) {
            show(viewBinding.note)
            viewBinding.note.text = StringDecoder.decode("", "")
            viewBinding.label.text = StringDecoder.decode("", "")
            amount = data.cash
        } else if (data.novice || data.fakeNovice) {
            show(viewBinding.note)
            viewBinding.note.text = StringDecoder.decode("", "")
            viewBinding.label.text = StringDecoder.decode("", "")
            amount = 100
        } else {
            amount = 100
            show(viewBinding.note)
            viewBinding.note.text = StringDecoder.decode("", "")
            viewBinding.label.text = StringDecoder.decode("", "")
        }
        if (amount % 100 == 0) {
            viewBinding.value.text = (amount / 100).toString()
        } else {
            viewBinding.value.text = (amount / 100.0f).toString()
        }
        viewBinding.root.setOnClickListener {
            selectedPosition = items.indexOf(data)
            listener?.onItemSelected(data)
        }
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }
}
