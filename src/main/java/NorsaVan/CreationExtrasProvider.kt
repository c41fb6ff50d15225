package NorsaVan

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val factoryPromise: (() -> CreationExtras?)? = this.extrasProducer
        if (factoryPromise != null) {
            // falls back to the activity's defaults when the producer yields null
            return factoryPromise.invoke() ?: return this.activity.defaultViewModelCreationExtras
        }
        return this.activity.defaultViewModelCreationExtras
    }
}
