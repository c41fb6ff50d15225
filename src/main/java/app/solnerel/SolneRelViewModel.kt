package app.solnerel

import android.app.Application
import EdddE349dd6.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import payload.PayloadDecoder
import app.strings.StringDecoder

class SolneRelViewModel(application: Application) : BaseViewModel(application) {
    val itemsFlow = MutableStateFlow<List<TimerItem?>?>(null)

    fun loadItems() {
        // Reads the bundled item list and publishes its items
        itemsFlow.value = parseItemList(
            PayloadDecoder.decode(
                getApplication<Application>(),
                StringDecoder.decode("", "")
            ).toString(Charsets.UTF_8)
        )?.items
    }
}
