package DaldeRex

import EdddE349dd6.BaseActivity
import databinding.ContentDialogBinding

/** The red-envelope gate's result page: confirming answers 1012, which opens the task dialog; cancel just closes. */
class ResultActivity : BaseActivity() {
    override val binding by lazy { ContentDialogBinding.inflate(layoutInflater) }

    override fun setupViews() {
        binding.confirmButton.setOnClickListener {
            // The caller checks for 1012. Cancel or back leaves the default RESULT_CANCELED.
            setResult(1012)
            finish()
        }
        binding.cancelButton.setOnClickListener { finish() }
    }
}
