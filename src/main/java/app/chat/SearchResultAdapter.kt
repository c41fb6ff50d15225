package app.chat

import ads.listener.AnalyticsReporter as Analytics
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import EdddE349dd6.BaseListAdapter
import app.databinding.ItemBinding
import app.strings.StringDecoder

class SearchResultAdapter(context: Context) : BaseListAdapter<ChatPreview, ItemBinding>(context) {

    override fun bindItem(viewBinding: ItemBinding, data: ChatPreview) {
        viewBinding.apply {
            avatar.setImageResource(data.imageResId)
            nameText.text = data.name
            messageText.text = highlightKeywords(data.lastMessage)

            // 点击条目后上报事件并打开聊天窗口
            root.setOnClickListener {
                // 上报统计事件
                Analytics.reportEventAndDispatch(
                    StringDecoder.decode("", "")
                )

                // 启动消息活动
                MessageActivity.start(data.name, data.imageResId, items.indexOf(data), context)
            }
        }
    }

    override fun inflateBinding(parent: ViewGroup, viewType: Int): ItemBinding {
        return ItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
    }

    fun highlightKeywords(text: String): SpannableString {
        val spannableString = SpannableString(text)
        val startTag = StringDecoder.decode("", "")
        val endTag = StringDecoder.decode("", "")
        var startIndex = 0

        while (true) {
            val start = text.indexOf(startTag, startIndex)
            val end = text.indexOf(endTag, start)

            if (start >= 0 && end >= 0) {
                val colorSpan = ForegroundColorSpan(
                    Color.parseColor(
                        StringDecoder.decode("", "")
                    )
                )
                spannableString.setSpan(colorSpan, start, end + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                startIndex = end
            } else {
                break
            }
        }

        return spannableString
    }
}
