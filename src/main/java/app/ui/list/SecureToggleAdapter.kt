package app.ui.list

import databinding.ItemSecureToggleBinding
import EdddE349dd6.BaseListAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.file.ViewUtils
import app.strings.StringDecoder2
import com.b.w.mob.ui.home.R

class SecureToggleAdapter(context: Context) : BaseListAdapter<ListItem, ItemSecureToggleBinding>(context) {

    private var secureMode: Boolean = false
    var secureStates: Map<Int, Boolean> = emptyMap()
        private set

    override fun bindItem(viewBinding: ItemSecureToggleBinding, data: ListItem) {
        viewBinding.description.text = data.desc

        (viewBinding.icon.tag as? ObjectAnimator)?.cancel()
        if (secureMode) {
            val isSecure = secureStates[data.id]
            if (isSecure != null) {
                ViewUtils.cancelAnimation(viewBinding.icon)
                viewBinding.icon.rotation = 0f
                if (isSecure) {
                    viewBinding.icon.setImageResource(R.drawable.ic_status_secure)
                } else {
                    viewBinding.icon.setImageResource(R.drawable.ic_status_insecure)
                }
            } else {
                // No result yet: keep the icon spinning until one arrives
                val animator = ObjectAnimator.ofFloat(
                    viewBinding.icon,
                    StringDecoder2.decode("", ""),
                    0f,
                    360f
                ).apply {
                    duration = 1000L
                    repeatMode = ObjectAnimator.RESTART
                    repeatCount = ObjectAnimator.INFINITE
                    start()
                }
                viewBinding.icon.tag = animator
            }
        } else {
            viewBinding.icon.setImageResource(R.drawable.ic_status_default)
        }
    }

    fun updateSecureStates(results: Map<Int, Boolean>) {
        secureStates = results
        notifyDataSetChanged()
    }

    fun enableSecureMode() {
        secureMode = true
        notifyDataSetChanged()
    }

    fun updateSecureState(itemId: Int, isSecure: Boolean) {
        secureStates = secureStates.toMutableMap().apply { put(itemId, isSecure) }
        for (i in 0 until itemCount) {
            getItem(i)?.let {
                if (it.id == itemId) {
                    notifyItemChanged(i)
                    return
                }
            }
        }
    }

    override fun inflateBinding(parent: ViewGroup, viewType: Int): ItemSecureToggleBinding {
        return ItemSecureToggleBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
