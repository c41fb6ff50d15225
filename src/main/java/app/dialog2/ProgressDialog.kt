package app.dialog2

import databinding.ProgressDialogBinding
import EdddE349dd6.BaseBindingDialogFragment
import audio.SoundManager
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.host.mobile.ui.core.R
import app.strings.StringDecoder as Strings

class ProgressDialog(val cancelable: Boolean = false) :
    BaseBindingDialogFragment<ProgressDialogBinding>() {

    override val logTag: String
        get() = Strings.decrypt("", "")

    override val dimAmount: Float
        get() = 0f

    override fun getHeight(): Int
        = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWidth(): Int
        = ViewGroup.LayoutParams.MATCH_PARENT

    override val isTrackingEnabled: Boolean
        get() = false

    override fun onViewReady() {
        setTouchOutsideCancelable(false)
        isCancelable = cancelable

        SoundManager.play(R.raw.progress_sound)
    }

    val handler by lazy { ProgressHandler() }

    // Advances the bar every 30 ms; after a full cycle the dialog becomes cancelable.
    inner class ProgressHandler : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {

            binding.progressBar.let {

                if (it.progress < 100) {

                    it.progress++
                } else {

                    it.progress = 0
                    setTouchOutsideCancelable(true)
                    isCancelable = true
                }
            }
            sendEmptyMessageDelayed(1, 30)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ProgressDialogBinding {

        val layoutInflater =
            requireContext().getSystemService(Strings.decrypt("", "")) as LayoutInflater
        return ProgressDialogBinding.inflate(layoutInflater, container, false)
    }

    override fun onPause() {
        super.onPause()
        handler.removeMessages(1)
    }

    override fun onResume() {
        super.onResume()
        handler.sendEmptyMessage(1)
    }

    // Removes a previously added instance before showing; failures are ignored.
    override fun show(manager: FragmentManager, tag: String?) {

        try {
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
        }
    }
}
