package app.wallet.withdraw

import kotlinx.coroutines.flow.MutableStateFlow

/** The wallet: its coin balance. */
object AdSettings {
    val coinFlow = MutableStateFlow(0)
}
