package util

import android.content.Context
import android.net.ConnectivityManager

/** Network checks. */
object NetworkCheck {
    /**
     * A null context or no active network gives false.
     */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context?): Boolean =
        (context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)?.activeNetworkInfo?.isConnected == true
}
