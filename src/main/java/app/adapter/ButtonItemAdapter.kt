package app.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import app.home.model.MenuItem
import com.b.w.mob.ui.home.R
import binding.ButtonItemBinding
import EdddE349dd6.BaseListAdapter
import app.file.Highlighter
import app.file.ViewUtils

class ButtonItemAdapter(context: Context) : BaseListAdapter<MenuItem, ButtonItemBinding>(context) {

    override fun bind(viewBinding: ButtonItemBinding, data: MenuItem) {
        viewBinding.icon.setImageResource(data.menuIcon)
        viewBinding.title.text = data.title
        if (data.enabled) {
            viewBinding.unusedText.text = Highlighter.highlight(data.unused, data.unusedKey,
                context.resources.getColor(R.color.menu_highlight))
            if (!TextUtils.isEmpty(data.label)) {
                viewBinding.labelText.text = data.label
                ViewUtils.show(viewBinding.labelText)
            } else {
                ViewUtils.hide(viewBinding.labelText)
            }
        } else {
            viewBinding.unusedText.text = data.use
        }
        viewBinding.button.setOnClickListener{ itemClickListener?.onItemClick(data) }
    }

    override fun inflateBinding(parent: ViewGroup, viewType: Int): ButtonItemBinding {
        return ButtonItemBinding.inflate(LayoutInflater.from(context),parent,false)
    }

}
