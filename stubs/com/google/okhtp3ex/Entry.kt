// Stand-in for the native request-signing library the app ships under the package com.google.okhtp3ex
// (not a published artifact). It holds the app's secret key (decode) and signs request parameters with
// it (HeartBeat). The app-server stand-in, appserver.AppServer, shares the key.
package com.google.okhtp3ex

import android.content.Context
import java.util.SortedMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object Entry {
    private const val KEY = "k3Vq8TzR1mXw5Lp0aY7cN2bF6gJ4hD9s"

    /** The app's secret key (32 characters). */
    @JvmStatic
    fun decode(): String = KEY

    /** HMAC-SHA256 (hex) of the app's package name and the parameters as sorted "key=value" pairs. */
    @JvmStatic
    fun HeartBeat(context: Context, params: SortedMap<String, Any>): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(KEY.toByteArray(), "HmacSHA256"))
        val text = context.packageName + params.entries.joinToString("&") { it.key + "=" + it.value }
        return mac.doFinal(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
