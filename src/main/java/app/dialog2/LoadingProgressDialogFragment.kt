package app.dialog2

import databinding.DialogProgressLargeBinding
import EdddE349dd6.BaseBindingDialogFragment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.strings.StringDecoder2

class LoadingProgressDialogFragment @JvmOverloads constructor(@JvmField val cancelable: Boolean = false) : BaseBindingDialogFragment<DialogProgressLargeBinding>() {

    val progressHandler by lazy { LoadingProgressHandler() }

    override val logTag: String
        get() = StringDecoder2.decode("", "")

    override val dimAmount get() = 0.9f

    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onViewReady() {
        setTouchOutsideCancelable(false)
        setCancelable(cancelable)
    }

    override val isTrackingEnabled = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = DialogProgressLargeBinding.inflate(requireContext().getSystemService(StringDecoder2.decode("", "")) as LayoutInflater, container, false)

    override fun onPause() {
        super.onPause()
        progressHandler.removeMessages(1)
    }

    override fun onResume() {
        super.onResume()
        progressHandler.sendEmptyMessage(1)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            // Do nothing.
        }
    }

    // Advances the progress bar every 30 ms; once full, it starts over and the dialog becomes cancelable.
    inner class LoadingProgressHandler : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            if (binding.progressBar.progress < 100) {
                binding.progressBar.progress++
            } else {
                binding.progressBar.progress = 0
                setTouchOutsideCancelable(true)
                setCancelable(true)
            }
            sendEmptyMessageDelayed(1, 30)
        }

    }

}
