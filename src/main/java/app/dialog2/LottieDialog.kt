package app.dialog2

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentManager
import com.host.mobile.ui.core.R
import app.imageoptions.LegacyOptions
import app.imageoptions.ModernOptions
import app.dialog2.ComponentRegistry
import app.imageloader.ImageLoader
import app.imagerequest.ImageRequest
import app.databinding.LottieDialogBinding
import EdddE349dd6.BaseBindingDialogFragment
import app.strings.StringDecoder as Strings

class LottieDialog: BaseBindingDialogFragment<LottieDialogBinding>() {

    override val isTrackingEnabled: Boolean
        get() {
            return false
        }

    override val logTag: String get() = Strings.decode("", "")


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LottieDialogBinding {
        return LottieDialogBinding.inflate(inflater, container, false)
    }

    override val dimAmount: Float get() {
        return 0.85f
    }

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onViewReady() {
        setTouchOutsideCancelable(false)
        setCancelable(true)
        val loaderBuilder = ImageLoader.Builder(requireContext())
        val registryBuilder = ComponentRegistry.Builder()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            registryBuilder.add(ModernOptions.ModernOptionsDefaults())
        } else {
            registryBuilder.add(LegacyOptions.LegacyOptionsDefaults())
        }
        loaderBuilder.componentRegistry = registryBuilder.build()
        val imageLoader = loaderBuilder.build()

        val imageView: AppCompatImageView = binding.imageView
        val requestBuilder = ImageRequest.Builder(imageView.context)
        requestBuilder.data = R.raw.amber
        imageLoader.enqueue(requestBuilder.target(imageView).build())
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
