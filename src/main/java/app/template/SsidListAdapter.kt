package app.template

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import EdddE349dd6.BaseListAdapter
import app.ui.binding.SsidListItemBinding
import app.template.Template as Rule

class SsidListAdapter(context: Context) : BaseListAdapter<Rule, SsidListItemBinding>(context) {

    private fun onItemClick(rule: Rule, view: View) {
        clickListener?.accept(rule)
    }

    override fun inflateBinding(parent: ViewGroup, viewType: Int): SsidListItemBinding {
        return SsidListItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(
        binding: SsidListItemBinding,
        item: Rule
    ) {
        binding.nameText.text = item.name
        binding.root.setOnClickListener { v -> onItemClick(item, v) }
    }
}
