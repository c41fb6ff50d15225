package app.dialog2

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import app.strings.StringDecoder as Strings
import app.databinding.SpinnerDialogBinding
import EdddE349dd6.BaseBindingDialogFragment

class SpinnerDialog(private val cancelable: Boolean = false) : BaseBindingDialogFragment<SpinnerDialogBinding>() {
    private val items: List<StatusItem> by lazy {
        listOf(
            StatusItem(2, Strings.decode("", "")),
            StatusItem(1, Strings.decode("", "")),
            StatusItem(1, Strings.decode("", ""))
        )
    }
    private val adapter: ImageAdapter by lazy {  ImageAdapter(requireActivity()) }

    private val duration: Int by lazy { arguments?.getInt(Strings.decode("", ""), 0) ?: 1332}

    override val isTrackingEnabled: Boolean
        get() = false

    override val logTag: String get() = Strings.decode("", "")

    override val dimAmount: Float get() {
        return 0f
    }

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onViewReady() {
        setTouchOutsideCancelable(false)
        setCancelable(cancelable)
        binding.durationText.text = "${duration/ 100f}"
        adapter.updateItems(items, true)
        binding.recyclerView.adapter = adapter
        startRotation(binding.imageView)
    }

    fun startRotation(image: ImageView) {
        val rotationAnimator = ObjectAnimator.ofFloat(image, Strings.decode("", ""), 0f, 360f)
        rotationAnimator.duration = 1000
        rotationAnimator.interpolator = LinearInterpolator()
        rotationAnimator.repeatCount = ObjectAnimator.INFINITE // Lặp lại vô hạn

        rotationAnimator.start()
    }
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SpinnerDialogBinding {
        val inflaters = requireContext().getSystemService(Strings.decode("", ""))  as LayoutInflater
        return SpinnerDialogBinding.inflate(inflaters, container, false)
    }

    override fun show(manager: FragmentManager, tag: String?) = try {
        manager.beginTransaction().remove(this).commit()
        super.show(manager, tag)
    } catch (e: Exception) {
        Unit
    }

}
