package app.solnerel

import android.app.Application
import EdddE349dd6.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import com.mobile.assetsfog.decode.AssetDecryptor
import app.strings.StringDecoder

class SolneRelViewModel(application: Application) : BaseViewModel(application) {
    val itemsFlow = MutableStateFlow<List<TimerItem?>?>(null)

    fun loadItems() {
        // Reads the bundled item list and publishes its items
        itemsFlow.value = parseItemList(
            AssetDecryptor.decryptAsset(
                getApplication<Application>(),
                StringDecoder.decode("", "")
            ).toString(Charsets.UTF_8)
        )?.items
    }
}
