package vendors

import android.content.Context
import com.hihonor.ads.identifier.AdvertisingIdClient
import adid.AdIdCallback
import adid.AdIdError
import adid.AdIdProvider
import logging.Logger
import app.strings.StringDecoder2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class HonorAdIdProvider(private val context: Context): AdIdProvider {
    override fun requestAdId(getter: AdIdCallback?) {
        GlobalScope.launch(Dispatchers.IO) {
            Logger.log(StringDecoder2.decode("",
                ""))
            val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            if (advertisingIdInfo == null) {
                getter?.onError(AdIdError(StringDecoder2.decode("",
                    "")))
            } else if (advertisingIdInfo.isLimit) {
                getter?.onError(AdIdError(StringDecoder2.decode("",
                    "")))
            } else {
                Logger.log(StringDecoder2.decode("",
                    ""))
                getter?.onSuccess(advertisingIdInfo.id)
            }
        }
    }

    override fun isAvailable(): Boolean {
        return AdvertisingIdClient.isAdvertisingIdAvailable(context)
    }

}
