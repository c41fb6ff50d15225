package vendors

import android.content.Context
import android.content.pm.PackageManager
import com.huawei.hms.ads.identifier.AdvertisingIdClient
import adid.AdIdCallback
import adid.AdIdError
import adid.AdIdProvider
import logging.Logger
import app.strings.StringDecoder2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class HuaweiAdIdProvider(private val context: Context): AdIdProvider {
    override fun requestAdId(getter: AdIdCallback?) {
        GlobalScope.launch(context = Dispatchers.IO) {
            Logger.log(StringDecoder2.decode("",
                ""))
            val advertisingIdInfo: AdvertisingIdClient.Info? = AdvertisingIdClient.getAdvertisingIdInfo(context)
            if (advertisingIdInfo == null) {
                getter?.onError(AdIdError(StringDecoder2.decode("",
                    "")))
            } else if (advertisingIdInfo.isLimitAdTrackingEnabled()) {
                getter?.onError(AdIdError(StringDecoder2.decode("",
                    "")))
            } else {
                Logger.log(StringDecoder2.decode("",
                    ""))
                getter?.onSuccess(advertisingIdInfo.getId())
            }
        }
    }

    override fun isAvailable(): Boolean {
        try {
            if (AdvertisingIdClient.isAdvertisingIdAvailable(context) ||
                isInstalled(StringDecoder2.decode("",
                    "")) ||
                isInstalled(StringDecoder2.decode("",
                    "")) ||
                isInstalled(StringDecoder2.decode("",
                    ""))
            )
                return true
        } catch (e: Exception) {
            Logger.log(e)
        }
        return false
    }

    private fun isInstalled(name: String): Boolean = try {
        context.packageManager.getPackageInfo(name, 0) != null
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }


}
