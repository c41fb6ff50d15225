package app.wifi

import EdddE349dd6.BaseBindingDialogFragment
import android.view.LayoutInflater
import android.view.ViewGroup
import app.home2.NetworkInfo2
import databinding.ConfirmDialogBinding

/** One scanned network's details (SSID, BSSID, signal, band, channel, width, security); confirm calls the affirm callback. */
class WifiDetailDialog : BaseBindingDialogFragment<ConfirmDialogBinding>() {

    private var info: NetworkInfo2? = null
    /**
     * By default confirm does nothing more than dismiss.
     */
    private var affirmCallback: () -> Unit = {}

    companion object {
        fun newInstance(info: NetworkInfo2): WifiDetailDialog = WifiDetailDialog().also { it.info = info }
    }

    fun setAffirmCallback(callback: () -> Unit) {
        affirmCallback = callback
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ConfirmDialogBinding =
        ConfirmDialogBinding.inflate(inflater, container, false)

    override fun onViewReady() {
        // Without info, for instance when the system rebuilds the dialog rather than newInstance
        // making it, the dialog closes at once.
        val info = info ?: return dismiss()
        binding.titleView.text = info.ssid
        // One value per line, with the signal shown as, for example, "-52 dBm".
        binding.hintView.text = listOf(info.bssid, info.signalStrength.toString() + " dBm", info.frequency,
            info.channel, info.channelWidth, info.security).joinToString("\n")
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener {
            // The callback runs before the dialog is dismissed.
            affirmCallback()
            dismiss()
        }
    }
}
