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

    override fun bindItem(viewBinding: ButtonItemBinding, data: MenuItem) {
        viewBinding.icon.setImageResource(data.getIconResId())
        viewBinding.title.text = data.getTitleText()
        if (data.isChecked()) {
            viewBinding.unusedText.text = Highlighter.highlight(data.getUnusedText(), data.getUnusedKeyText(),
                context.resources.getColor(R.color.menu_highlight))
            if (!TextUtils.isEmpty(data.getLabelText())) {
                viewBinding.labelText.text = data.getLabelText()
                ViewUtils.show(viewBinding.labelText)
            } else {
                ViewUtils.hide(viewBinding.labelText)
            }
        } else {
            viewBinding.unusedText.text = data.getUseText()
        }
        viewBinding.button.setOnClickListener{ clickListener?.accept(data) }
    }

    override fun inflateBinding(parent: ViewGroup, viewType: Int): ButtonItemBinding {
        return ButtonItemBinding.inflate(LayoutInflater.from(context),parent,false)
    }

}
