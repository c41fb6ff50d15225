package EdddE349dd6

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import ads.listener.AnalyticsReporter

/**
 * Base of the app's dialogs, on the model of BaseBindingFragment: the subclass creates its binding
 * and sets it up in onViewReady(); the window's size, dim and gravity are applied in onStart().
 */
abstract class BaseBindingDialogFragment<VB : ViewBinding> : DialogFragment() {
    /**
     * Set in onCreateView, and reading it earlier throws. Use isBindingInitialized() when unsure.
     */
    lateinit var binding: VB
    /**
     * Kept so that a choice made before the dialog exists is still applied in onStart.
     */
    private var cancelOnTouchOutside = true
    private var startTimeMillis = 0L

    /** Told of the choice the dialog's user made, if the host wants it. */
    var contentListener: ContentListener? = null

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB
    open fun onViewReady() {}

    open val logTag: String get() = javaClass.simpleName
    open fun getWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    open fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    open val dimAmount: Float get() = 0.5f
    open val gravity: Int get() = Gravity.CENTER
    open fun getWindowAnimations(): Int = 0
    open val isTrackingEnabled: Boolean get() = false

    fun isBindingInitialized(): Boolean = ::binding.isInitialized

    fun setTouchOutsideCancelable(cancelable: Boolean) {
        cancelOnTouchOutside = cancelable
        // dialog is null until it is created. In that case only the stored flag takes the value.
        dialog?.setCanceledOnTouchOutside(cancelable)
    }

    fun setCancelOnTouchOutside(cancelable: Boolean) = setTouchOutsideCancelable(cancelable)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isTrackingEnabled) AnalyticsReporter.reportViewCreated(logTag)
        // Runs after binding is set and after the optional view-created report.
        onViewReady()
    }

    override fun onStart() {
        super.onStart()
        // Without a dialog, as when the fragment is shown as an embedded view, no window settings
        // apply.
        val dialog = dialog ?: return
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside)
        dialog.window?.apply {
            // A transparent background lets the layout draw its own shape instead of the default
            // dialog frame.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Applied on start, once the dialog is built, so the subclass's width and height
            // override the dialog's defaults.
            setLayout(getWidth(), getHeight())
            setDimAmount(dimAmount)
            setGravity(gravity)
            // 0 keeps the theme's window animations.
            if (getWindowAnimations() != 0) setWindowAnimations(getWindowAnimations())
        }
    }

    override fun onResume() {
        super.onResume()
        // The time is measured as in BaseActivity. It is reported only while isTrackingEnabled is
        // true.
        startTimeMillis = SystemClock.elapsedRealtime()
        if (isTrackingEnabled) AnalyticsReporter.reportPageEnter(logTag)
    }

    override fun onPause() {
        super.onPause()
        if (isTrackingEnabled) AnalyticsReporter.reportPageExit(logTag, SystemClock.elapsedRealtime() - startTimeMillis)
    }

    /** Tells analytics the dialog's host content is shown or hidden. */
    fun notifyHostShown() = AnalyticsReporter.reportShowEvent(logTag)
    fun notifyHostHidden() = AnalyticsReporter.reportCloseEvent(logTag)

    fun showHintDialog(message: String) {
        // This is a separate framework AlertDialog. requireContext() throws once the fragment is
        // detached.
        AlertDialog.Builder(requireContext()).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }

    fun showLoading() {
        (activity as? BaseActivity)?.showLoading()
    }

    /** The loading indicator shown while the dialog's ad loads. */
    fun showSecondaryDialog() = showLoading()

    fun trackEvent(name: String) = AnalyticsReporter.trackEvent(name)

    /** Runs with the host activity once the dialog is dismissed. */
    var dismissListener: ActivityCallback? = null

    fun setDismissCallback(callback: ActivityCallback?) {
        dismissListener = callback
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Once the activity is gone, dismissal runs no callback.
        activity?.let { dismissListener?.onActivity(it) }
    }
}
