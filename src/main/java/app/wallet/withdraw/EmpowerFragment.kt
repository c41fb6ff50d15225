package app.wallet.withdraw

import ads.listener.AnalyticsReporter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import EdddE349dd6.BaseBindingDialogFragment
import EdddE349dd6.BaseViewModel
import databinding.FragmentEmpowerBinding
import app.strings.StringDecoder

class EmpowerFragment : BaseBindingDialogFragment<FragmentEmpowerBinding>() {

    private var empowerListener: EmpowerListener? = null

    override val logTag: String get() {
        return StringDecoder.decode(
            "",
            ""
        )
    }

    override val gravity: Int get() {
        return Gravity.BOTTOM
    }

    override fun onViewReady() {
        binding.cancelButton.setOnClickListener {
            onCancelClick(it)
        }
        binding.confirmButton.setOnClickListener {
            onConfirmClick(it)
        }
    }

    private fun onCancelClick(view: View?) {
        AnalyticsReporter.reportEventAndDispatch(
            logTag + StringDecoder.decode(
                "",
                ""
            )
        )
        empowerListener?.cancel()
    }

    private fun onConfirmClick(view: View?) {
        AnalyticsReporter.reportEventAndDispatch(
            logTag + StringDecoder.decode(
                "",
                ""
            )
        )
        empowerListener?.onConfirm();
    }

    val viewModel: BaseViewModel by viewModels<BaseViewModel>()

    fun setEmpowerListener(onclickEmpowerListener: EmpowerListener) {
        empowerListener = onclickEmpowerListener;
    }

    /** Receives the taps on the dialog's two buttons. */
    interface EmpowerListener {
        fun cancel()
        fun onConfirm()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentEmpowerBinding {
        return FragmentEmpowerBinding.inflate(inflater, container, false)
    }
}
