package app.ui.list

import databinding.ItemActionBinding
import EdddE349dd6.BaseListAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class ActionAdapter(context: Context) : BaseListAdapter<ActionModel, ItemActionBinding>(context) {

    override fun bindItem(viewBinding: ItemActionBinding, data: ActionModel) {
        viewBinding.title.text = data.title
        viewBinding.description.text = data.desc
        viewBinding.button.text = data.btnText
        viewBinding.button.setOnClickListener { clickListener?.accept(data) }
    }

    override fun inflateBinding(parent: ViewGroup, viewType: Int): ItemActionBinding {
        return ItemActionBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
