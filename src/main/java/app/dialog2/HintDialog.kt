package app.dialog2

import databinding.HintDialogBinding
import EdddE349dd6.BaseBindingDialogFragment
import app.file.AppContextHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.host.mobile.ui.core.R
import app.strings.StringDecoder as Strings

class HintDialog(val cancelable: Boolean = true) :
    BaseBindingDialogFragment<HintDialogBinding>() {

    override val logTag: String
        get() = Strings.decrypt("", "")

    override val dimAmount: Float
        get() = 0f

    override fun getHeight(): Int
        = resources.getDimension(R.dimen.hint_dialog_height).toInt()

    override fun getWidth(): Int
        = ViewGroup.LayoutParams.WRAP_CONTENT

    override val isTrackingEnabled: Boolean
        get() = false

    private val defaultHint: String = AppContextHolder.appContext!!.getString(R.string.default_hint)
    private var hintText: String = defaultHint

    override fun onViewReady() {
        setTouchOutsideCancelable(false)
        isCancelable = cancelable
        binding.textView.text = hintText
    }

    // An empty text falls back to the default hint.
    fun setHint(hintText: String) {
        this.hintText = if (hintText.isEmpty()) defaultHint else hintText

        lifecycleScope.launchWhenResumed {
            binding.textView.text = this@HintDialog.hintText
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): HintDialogBinding {

        val layoutInflater =
            requireContext().getSystemService(Strings.decrypt("", "")) as LayoutInflater
        return HintDialogBinding.inflate(layoutInflater, container, false)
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
