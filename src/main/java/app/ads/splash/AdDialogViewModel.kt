package app.ads.splash

import AldaZa.WifiNetworkInfo
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * State shared by the steps of the "connect to a better Wi-Fi" dialogs, kept by their activity: the
 * slot and scene they report under, the stage reached (1..4), the network shown and the nearby
 * networks, the better network picked, and the events the steps send to the activity.
 */
class AdDialogViewModel : ViewModel() {
    var slotName = ""
    var slotIndex = 0
    var scene = ""
    var stage = 1
    var label = ""
    var networks: List<WifiNetworkInfo> = emptyList()
    /**
     * Setting the same name again emits nothing, because a StateFlow skips equal values.
     */
    val selectedName = MutableStateFlow("")

    /** Step events (4: the last ad is done). */
    val events = MutableSharedFlow<Int>(extraBufferCapacity = 8)
    /**
     * eventFlow and adEvents return this same flow, so one emission reaches collectors under any
     * of the three names.
     */
    val eventFlow get() = events
    val adEvents get() = events

    /** The dialog was closed (1). */
    val closeEvents = MutableSharedFlow<Int>(extraBufferCapacity = 8)

    fun setSelectedName(name: String) {
        selectedName.value = name
    }
}
