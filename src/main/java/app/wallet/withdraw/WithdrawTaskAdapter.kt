package app.wallet.withdraw

import EdddE349dd6.BaseListAdapter
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import app.wallet.withdraw.WithdrawTaskItemBinding
import app.file.ViewUtils
import app.strings.StringDecoder
import com.host.mobile.ui.core.R
import java.text.DecimalFormat

class WithdrawTaskAdapter(
    context: Context, private val onWithdrawItemClickListener: OnWithdrawItemClickListener?,
) : BaseListAdapter<WithdrawItem, WithdrawTaskItemBinding>(context) {

    var selectedPosition = 0

    override fun inflateBinding(parent: ViewGroup, viewType: Int): WithdrawTaskItemBinding {
        return WithdrawTaskItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: WithdrawTaskItemBinding, data: WithdrawItem) {
        val cash = data.cash
        if (selectedPosition == items.indexOf(data)) {
            viewBinding.container.setBackgroundResource(R.drawable.DDjjjj2j541)
            viewBinding.statusText.setTextColor(context.resources.getColor(R.color.C5045wwwwCw))
            viewBinding.statusText.background =
                context.resources.getDrawable(R.drawable.D3vvvv961Dv)
        } else {
            viewBinding.container.setBackgroundResource(R.drawable.D797zDzz3zz)
            viewBinding.statusText.setTextColor(
                Color.parseColor(
                    StringDecoder.decode("", "")
                )
            )
            viewBinding.statusText.background =
                context.resources.getDrawable(R.drawable.D3Dww820www)
        }
        if (data.huge) {
            ViewUtils.showView(viewBinding.statusText)
            viewBinding.statusText.text =
                StringDecoder.decode("", "")
        } else {
            if (data.mirage) {
                ViewUtils.showView(viewBinding.statusText)
                viewBinding.statusText.text =
                    StringDecoder.decode("", "")
            } else {
                if (data.novice || data.fakeNovice) {
                    ViewUtils.showView(viewBinding.statusText)
                    if (cash > 30) {
                        viewBinding.statusText.text =
                            StringDecoder.decode("", "")
                    } else {
                        viewBinding.statusText.text =
                            StringDecoder.decode("", "")
                    }
                } else {
                    ViewUtils.showView(viewBinding.statusText)
                    viewBinding.statusText.text =
                        StringDecoder.decode("", "")
                }
            }
        }
        // Amounts are stored in cents
        if (cash > 30) {
            val decimalFormat = DecimalFormat(
                StringDecoder.decode("", "")
            )
            val string = decimalFormat.format(cash / 100f)
            viewBinding.cashText.text = string
        } else {
            viewBinding.cashText.text = (cash / 100f).toString()
        }
        viewBinding.container.setOnClickListener {
            selectedPosition = items.indexOf(data)
            if (onWithdrawItemClickListener != null) {
                onWithdrawItemClickListener.onWithdrawItemClick(data)
            }
        }
    }
}
