package app.ads2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ads2.databinding.DialogLoadingBinding
import app.strings.StringDecoder
import EdddE349dd6.BaseBindingDialogFragment
import com.host.mobile.ui.core.R

class LoadingDialogFragment : BaseBindingDialogFragment<DialogLoadingBinding>() {

    private var loadingText: String = ""
    private var cancelable: Boolean = false

    override val logTag: String get() = StringDecoder.decode("", "")

    override val dimAmount: Float get() = 0.8f
    override fun getWidth(): Int = -1
    override fun getHeight(): Int = -1

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogLoadingBinding.inflate(inflater, container, false)

    override fun onViewReady() {
        setTouchOutsideCancelable(cancelable)
        dialog?.setCancelable(cancelable)
        binding.loadingText.text = loadingText
        binding.progressBar.indeterminateTintList = context?.getColorStateList(R.color.loading_progress_color)
    }

    fun setLoadingText(text: String) {
        loadingText = text
        if (isBindingInitialized()) {
            binding.loadingText.text = text
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            loadingText = it.getString(loadingTextKey, StringDecoder.decode("", ""))
            cancelable = it.getBoolean(cancelableKey, false)
        }
    }

    companion object {
        @JvmField
        val loadingTextKey: String = StringDecoder.decode("", "")
        @JvmField
        val cancelableKey: String = StringDecoder.decode("", "")
        @JvmStatic
        fun newInstance(): LoadingDialogFragment {
            return newInstanceWithTextAndCancelable()
        }

        @JvmStatic
        fun newInstanceWithText(loadingText: String): LoadingDialogFragment {
            return newInstanceWithTextAndCancelable(loadingText)
        }

        @JvmStatic
        fun newInstanceWithTextAndCancelable(
            loadingText: String = StringDecoder.decode("", ""),
            cancelable: Boolean = false
        ): LoadingDialogFragment {
            val fragment = LoadingDialogFragment()
            val args = Bundle()
            args.putString(loadingTextKey, loadingText)
            args.putBoolean(cancelableKey, cancelable)
            fragment.arguments = args
            return fragment
        }
    }
}
