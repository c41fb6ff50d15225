package app.template

import EdddE349dd6.BaseBindingDialogFragment
import EdddE349dd6.OnListItemClickListener
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.crash.EventTracker
import app.file.AppContextHolder
import app.strings.StringDecoder
import app.ui.binding.NameInputDialogBinding
import app.template.Template as Rule

/**
 * 名称输入弹窗.
 */
class NameInputDialog : BaseBindingDialogFragment<NameInputDialogBinding>(), OnListItemClickListener<Rule> {

    lateinit var adapter: SsidListAdapter
    @JvmField
    var confirmListener: ((String) -> Unit)? = null

    override val logTag: String get() = StringDecoder.decode("", "")
    
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override val dimAmount: Float get() = 0f

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): NameInputDialogBinding {
        return NameInputDialogBinding.inflate(inflater, container, false)
    }

    override fun onViewReady() {
        setTouchOutsideCancelable(true)
        
        // 初始化适配器
        adapter = SsidListAdapter(requireActivity())
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@NameInputDialog.context)
            adapter = this@NameInputDialog.adapter
        }

        // Set initial data
        val rules = Rule.defaults()
        adapter.updateItems(rules, true)

        setupButtons()
    }

    override fun accept(rule: Rule) {
        binding.input.setText(rule.name)
    }

    fun setOnConfirmListener(listener: (String) -> Unit) {
        confirmListener = listener
    }

    fun setupButtons() {
        adapter.clickListener = this

        binding.cancelButton.setOnClickListener { onCancelClick() }
        binding.confirmButton.setOnClickListener { onConfirmClick() }
    }

    private fun onCancelClick() {
        dismiss()
    }

    private fun onConfirmClick() {
        val name = binding.input.text.toString().trim()
        if (name.isEmpty()) {
            EventTracker.track(
                "",
                "",
                AppContextHolder.context
            )
            return
        }
        confirmListener?.invoke(name)
        dismiss()
    }
}
