package app.dialog2

import databinding.AnimatedProgressDialogBinding
import EdddE349dd6.BaseBindingDialogFragment
import audio.SoundManager
import app.strings.StringDecoder
import com.host.mobile.ui.core.R
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.FragmentManager

class AnimatedProgressDialog(val cancelable: Boolean = false): BaseBindingDialogFragment<AnimatedProgressDialogBinding>() {

    val handler by lazy { ProgressHandler() }

    override val logTag: String
        get() = StringDecoder.decode("", "")
    override val isTrackingEnabled: Boolean = false
    override val dimAmount: Float = 0.9f
    override fun getHeight(): Int = MATCH_PARENT
    override fun getWidth(): Int = MATCH_PARENT

    override fun onViewReady() {
        setTouchOutsideCancelable(false)
        setCancelable(cancelable)
        SoundManager.Player.play(R.raw.animated_progress_sound)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AnimatedProgressDialogBinding {
        return AnimatedProgressDialogBinding.inflate(
                requireContext().getSystemService(StringDecoder.decode("", "")) as LayoutInflater,
                container,
                false
        )
    }

    override fun onPause() {
        super.onPause()
        handler.removeMessages(0x01)
    }

    override fun onResume() {
        super.onResume()
        handler.sendEmptyMessage(0x01)
    }

    // Drops any earlier instance of this dialog before showing it again
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (ignored: Exception) { }
    }

    // Advances the bar every 30 ms; on reaching 100 it restarts and the dialog becomes cancelable
    inner class ProgressHandler: Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            if(binding.progressBar.progress < 0x64) {
                binding.progressBar.progress += 0x01
            } else {
                binding.progressBar.progress = 0x00
                setTouchOutsideCancelable(true)
                setCancelable(true)
            }
            sendEmptyMessageDelayed(0x01, 0x1e.toLong())
        }
    }
}
