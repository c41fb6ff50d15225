package app.home2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import EdddE349dd6.BaseListAdapter
import app.ui.binding.ItemPasswordBinding

/** The saved passwords, each with a copy and a delete button. */
class PasswordAdapter(context: Context) : BaseListAdapter<Password, ItemPasswordBinding>(context) {

    /**
     * copyPassword gets the password text only. savePassword gets the whole entry.
     */
    interface Listener {
        fun copyPassword(pwd: String)
        /** The delete button of [pwd] was tapped. */
        fun savePassword(pwd: Password)
    }

    var listener: Listener? = null

    fun submit(list: List<Password>, reset: Boolean) = updateItems(list, reset)

    override fun bindItem(viewBinding: ItemPasswordBinding, data: Password) {
        viewBinding.nameText.text = data.name
        viewBinding.passwordText.text = data.password
        // Listeners capture this row's data at bind time. Rebinding a recycled row replaces them.
        viewBinding.copyButton.setOnClickListener { listener?.copyPassword(data.password) }
        viewBinding.deleteButton.setOnClickListener { listener?.savePassword(data) }
    }

    override fun inflateBinding(parent: ViewGroup, viewType: Int): ItemPasswordBinding {
        return ItemPasswordBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
