package app.ads2

import databinding.MessageDialogBinding
import EdddE349dd6.BaseBindingDialogFragment
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.strings.StringDecoder2

class MessageDialogFragment: BaseBindingDialogFragment<MessageDialogBinding>() {

    override val logTag: String
        get() = StringDecoder2.decode("", "")

    companion object {
        fun newInstance(hintTitle: String, hintContent: String): MessageDialogFragment {
            val fragment = MessageDialogFragment()
            fragment.arguments = Bundle().apply {
                putString(StringDecoder2.decode("", ""), hintTitle)
                putString(StringDecoder2.decode("", ""), hintContent)
            }
            return fragment
        }
    }

    override fun getWidth(): Int
        = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int
        = ViewGroup.LayoutParams.MATCH_PARENT

    override val dimAmount: Float
        get() = 0f

    override val gravity: Int
        get() {
            return Gravity.TOP or Gravity.CENTER
        }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MessageDialogBinding {
        return MessageDialogBinding.inflate(inflater, container, false)
    }

    override fun onViewReady() {
        val hintTitle = arguments?.getString(StringDecoder2.decode("", ""))
        hintTitle?.let {
            binding.titleView.text = it
        }
        val hintContent = arguments?.getString(StringDecoder2.decode("", ""))
        hintContent?.let {
            binding.contentView.text = it
        }
    }
}
