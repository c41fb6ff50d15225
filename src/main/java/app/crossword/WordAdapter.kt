package app.crossword

import EdddE349dd6.BaseListAdapter
import app.databinding.ItemWordBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class WordAdapter(context: Context) : BaseListAdapter<String, ItemWordBinding>(context) {
    override fun bindItem(viewBinding: ItemWordBinding, data: String) {
        viewBinding.wordText.text = data
        viewBinding.wordContainer.setOnClickListener {
            notifyWordClicked(data, it)
        }
    }

    override fun inflateBinding(parent: ViewGroup, viewType: Int): ItemWordBinding {
        return ItemWordBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    private fun notifyWordClicked(s: String, view: View) {
        clickListener?.accept(s)
    }
}
