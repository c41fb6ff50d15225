package app.devicecheck

import ads.util.StateProvider
import kotlinx.coroutines.flow.MutableStateFlow

/** The report SDK's current state. */
object ActiveStateHolder {
    /**
     * Starts with a fresh StateProvider. Collectors see each state later assigned to value.
     */
    val state = MutableStateFlow(StateProvider())
}
