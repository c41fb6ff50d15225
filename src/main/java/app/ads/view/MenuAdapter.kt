package app.ads.view

import databinding.ItemMenuBinding
import EdddE349dd6.BaseListAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.file.ViewUtils

class MenuAdapter(context: Context, clickListener: OnItemClickListener?) :
    BaseListAdapter<MenuItem, ItemMenuBinding>(context) {

    // 外部点击监听
    val itemClickListener = clickListener

    override fun bindItem(viewBinding: ItemMenuBinding, data: MenuItem) {
        // 图标资源
        viewBinding.iconView.setImageResource(data.funcIconRes)

        // 角标图标（若存在）
        if (data.funcAdornRes == 0) {
            ViewUtils.hide(viewBinding.adornView)
        } else {
            ViewUtils.show(viewBinding.adornView)
            viewBinding.adornView.setImageResource(data.funcAdornRes)
        }

        // 主标题与文案
        viewBinding.titleView.setText(data.funcTitle)
        viewBinding.descView.setText(data.funcDesc)

        // 背景色
        viewBinding.cardView.setCardBackgroundColor(data.bgColor)

        // 点击事件：回调外部监听
        viewBinding.root.setOnClickListener {
            itemClickListener?.onItemClick(data.funcAlias)
        }
    }

    override fun inflateBinding(parent: ViewGroup, viewType: Int): ItemMenuBinding {
        return ItemMenuBinding.inflate(LayoutInflater.from(context), parent, false)
    }

}
