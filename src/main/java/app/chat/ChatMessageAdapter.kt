package app.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import EdddE349dd6.BaseListAdapter
import app.databinding.ItemChatBinding
import app.file.ViewUtils
import coil.load
import com.b.w.mobile.ui.gchat.R

/**
 * 群聊消息适配器
 */
class ChatMessageAdapter(
    context: Context,
    private val iconRes: Int,
    private val onChatRPClickListener: MessageListener
) : BaseListAdapter<GroupMessage, ItemChatBinding>(context) {

    companion object {
        private fun onItemClick(adapter: ChatMessageAdapter, item: GroupMessage, it: View) {
            adapter.onChatRPClickListener.onMessagePosition(item.messageId!!, adapter.items.indexOf(item))
        }
    }

    fun setItemType(position: Int, type: Int) {
        items[position].type = type
        notifyItemChanged(position)
    }

    override fun inflateBinding(parent: ViewGroup, viewType: Int): ItemChatBinding {
        return ItemChatBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: ItemChatBinding, data: GroupMessage) {
        // 头像
        if (data.npcFace.isNullOrEmpty()) {
            viewBinding.faceImage.setImageResource(iconRes)
        }else {
            viewBinding.faceImage.load(data.npcFace)
        }
        viewBinding.nameText.text = data.name
        viewBinding.rightImage.setOnClickListener(null)
        // 根据消息类型显示对应布局（1=文字描述, 2=红包, 3=图片, 6=已点击红包）
        when (data.type) {
            1 -> {
                ViewUtils.show(viewBinding.descriptionText)
                ViewUtils.hide(viewBinding.rightImage)
                ViewUtils.hide(viewBinding.contentImage)
                viewBinding.descriptionText.text = data.descText
            }
            2 -> {
                ViewUtils.hide(viewBinding.descriptionText)
                ViewUtils.show(viewBinding.rightImage)
                ViewUtils.hide(viewBinding.contentImage)
                viewBinding.rightImage.setImageResource(R.drawable.ic_red_packet)
                viewBinding.rightImage.setOnClickListener {
                    onItemClick(this, data, it)
                }
            }
            3 -> {
                ViewUtils.hide(viewBinding.descriptionText)
                ViewUtils.hide(viewBinding.rightImage)
                ViewUtils.show(viewBinding.contentImage)
                viewBinding.contentImage.load(data.descUrl)
            }
            6 -> {
                ViewUtils.hide(viewBinding.descriptionText)
                ViewUtils.show(viewBinding.rightImage)
                ViewUtils.hide(viewBinding.contentImage)
                viewBinding.rightImage.setImageResource(R.drawable.ic_red_packet_opened)
            }
            else -> {
                ViewUtils.hide(viewBinding.descriptionText)
                ViewUtils.hide(viewBinding.rightImage)
                ViewUtils.hide(viewBinding.contentImage)
            }
        }
    }

}
