package app.dialog2

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.AppProgressDialogBinding
import EdddE349dd6.BaseBindingDialogFragment
import app.strings.StringDecoder as Strings

class ProgressDialog2 : BaseBindingDialogFragment<AppProgressDialogBinding>() {

    companion object Factory {
        fun create(): ProgressDialog2 = ProgressDialog2()
    }

    override val logTag: String get() = Strings.decode("", "")

    private val handler: ProgressHandler by lazy {
        ProgressHandler()
    }
    override fun getWindowAnimations(): Int = 1

    override val dimAmount: Float get() {
        return 0.85f
    }

    override fun onViewReady() {
        setTouchOutsideCancelable(false)
        setCancelable(false)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AppProgressDialogBinding {
        val inflaters = requireContext().getSystemService(Strings.decode("", ""))  as LayoutInflater
        return AppProgressDialogBinding.inflate(inflaters, container, false)
    }

    override fun onPause() {
        super.onPause()
        handler.removeMessages(1)
        binding.progressBar.progress = 0
    }

    override fun onResume() {
        super.onResume()
        handler.sendEmptyMessage(1)
    }

    inner class ProgressHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (binding.progressBar.progress < 100) {
                binding.progressBar.progress +=1
            } else {
                // Progress finished: start over and let the user dismiss the dialog
                binding.progressBar.progress = 0
                setTouchOutsideCancelable(true)
                setCancelable(true)
            }
            this.sendEmptyMessageDelayed(1, 30)
        }
    }

}
