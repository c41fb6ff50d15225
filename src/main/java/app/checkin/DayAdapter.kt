package app.checkin

import EdddE349dd6.BaseListAdapter
import databinding.DayItemBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import app.strings.StringDecoder
import com.host.mobile.ui.core.R

class DayAdapter(context: Context) : BaseListAdapter<Day, DayItemBinding>(context) {
  var onItemClickListener: (Day) -> Unit = {}

  public override fun bindItem(viewBinding: DayItemBinding, data: Day) {
    viewBinding.container.setOnClickListener { onItemClickListener(data) }
    viewBinding.label.setOnClickListener { onItemClickListener(data) }
    viewBinding.container.alpha = if (data.state == Day.EMPTY) 1.0f else 0.5f
    when (data.state) {
      Day.EMPTY -> {
        viewBinding.container.alpha = 1.0f
        viewBinding.label.text = data.day
        viewBinding.label.background = null
      }
      
      Day.UNCHECKED -> {
        viewBinding.container.alpha = 1.0f
        viewBinding.label.text = StringDecoder.decode("", "")
        viewBinding.label.background = AppCompatResources.getDrawable(context, R.drawable.day_label_background)
      }
      
      Day.CHECKED -> {
        viewBinding.container.alpha = 0.5f
        viewBinding.label.text = StringDecoder.decode("", "")
        viewBinding.label.background = null
      }
      
      else -> {}
    }
  }

  // Marks the given day as checked and refreshes its row.
  public fun markChecked(data: Day) {
    val position = items.indexOf(data)
    data.state = Day.CHECKED
    notifyItemChanged(position)
  }

  public override fun inflateBinding(parent: ViewGroup, viewType: Int): DayItemBinding {
    return DayItemBinding.inflate(LayoutInflater.from(context), parent, false)
  }
}
