package app.agreement

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.agreement.databinding.AgreementDialogBinding
import app.ads.splash2.ColorClickableSpan
import EdddE349dd6.BaseBindingDialogFragment
import helper.DialogHelper
import app.strings.StringDecoder
import app.web2.Navigator
import com.host.mobile.ui.core.R

// The default gives the no-argument constructor a restored dialog is made by; its shower's listener is gone then.
class AgreementDialog(
    @JvmField val cancellationListener: CancellationListener = CancellationListener {}
) : BaseBindingDialogFragment<AgreementDialogBinding>(), View.OnClickListener {
    override val logTag get() = StringDecoder.decode(
        "",
        ""
    )

    override val gravity: Int get() = Gravity.BOTTOM

    override fun onViewReady() {
        DialogHelper.applyToActivity(requireActivity(), false)
        binding.closeButton.setOnClickListener(this)
        binding.confirmButton.setOnClickListener(this)
        val spannableSpecShortcut = SpannableString(getString(R.string.agreement_text))
        val linkColor =
            Color.parseColor(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        val colorClickableSpan: ColorClickableSpan = object : ColorClickableSpan(linkColor) {
            override fun onClick(widget: View) {
                Navigator.open(
                    requireContext(),
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            }
        }
        spannableSpecShortcut.setSpan(
            colorClickableSpan,
            spannableSpecShortcut.indexOf(
                StringDecoder.decode(
                    "",
                    ""
                )
            ) + 1,
            spannableSpecShortcut.indexOf(
                StringDecoder.decode(
                    "",
                    ""
                )
            ),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.agreementText.movementMethod = LinkMovementMethod.getInstance()
        binding.agreementText.highlightColor = Color.TRANSPARENT
        binding.agreementText.text = spannableSpecShortcut
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AgreementDialogBinding {
        return AgreementDialogBinding.inflate(inflater, container, false)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.close_button -> dismissAllowingStateLoss()
            R.id.confirm_button -> cancellationListener.onCancel()
        }
    }
}
