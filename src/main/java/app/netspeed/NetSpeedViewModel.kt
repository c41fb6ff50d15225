package app.netspeed

import EdddE349dd6.BaseViewModel
import prefs.Prefs
import api.model.Clock
import android.app.Application
import android.net.TrafficStats
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import app.file.startOfDay
import app.file.startOfHour
import app.strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class NetSpeedViewModel(application: Application) : BaseViewModel(application) {

    private var lastRxBytes = 0L
    private var lastTxBytes = 0L

    private val rxSpeedFormat = StringDecoder.decode(
        "", ""
    )
    private val txSpeedFormat = StringDecoder.decode(
        "", ""
    )
    val overlayPermissionFlow =
        MutableStateFlow(Settings.canDrawOverlays(application.applicationContext))

    val rxDeltaFlow = MutableSharedFlow<Long>()
    val txDeltaFlow = MutableSharedFlow<Long>()
    val rxSumFlow = MutableSharedFlow<Long>()
    val txSumFlow = MutableSharedFlow<Long>()

    init {
        // Polls the traffic counters once a second and adds the deltas to the stored totals.
        viewModelScope.launch(Dispatchers.IO) {
            while (true) {
                val currentRxBytes = TrafficStats.getTotalRxBytes()
                val currentTxBytes = TrafficStats.getTotalTxBytes()

                var rxSum: Long = Prefs.get()
                    .getLong(String.format(rxSpeedFormat, Clock.now().startOfHour), 0)
                var txSum: Long = Prefs.get()
                    .getLong(String.format(txSpeedFormat, Clock.now().startOfDay), 0)

                if (lastRxBytes == 0L) rxDeltaFlow.emit(0)
                else {
                    val et = (currentRxBytes - lastRxBytes).coerceAtLeast(0)
                    rxSum += et
                    txSum += et
                    rxDeltaFlow.emit(et)
                }
                lastRxBytes = currentRxBytes

                if (lastTxBytes == 0L) txDeltaFlow.emit(0)
                else {
                    val et = (currentTxBytes - lastTxBytes).coerceAtLeast(0)
                    rxSum += et
                    txSum += et
                    txDeltaFlow.emit(et)
                }
                lastTxBytes = currentTxBytes

                rxSumFlow.emit(rxSum)
                txSumFlow.emit(txSum)

                Prefs.get()
                    .putLong(String.format(rxSpeedFormat, Clock.now().startOfHour), rxSum)
                Prefs.get()
                    .putLong(String.format(txSpeedFormat, Clock.now().startOfDay), txSum)
                delay(1000L)
            }
        }
    }

}
