/*
 * Reads a string value from this app's manifest meta-data by key, and adds a String? extension
 * that swaps null or empty text for a fallback.
 */
package app.file

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils

fun getMetaDataString(ctx: Context?, key : String?): String? {
    if(ctx != null && !TextUtils.isEmpty(key)){
        try {
            ctx.packageManager
                ?.let { pm ->
                    val ai = pm.getApplicationInfo(
                        ctx.packageName,
                        PackageManager.GET_META_DATA
                    )
                    // Gives null when the app has no meta-data bundle or the key is absent.
                    return ai.metaData?.let { it.getString(key) }
                }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }
    return null
}

/**
 * For example, null or "" returns defaultValue, while "abc" comes back unchanged.
 */
fun String?.orDefault (defaultValue : String): String {
   return if(this.isNullOrEmpty()){
        defaultValue
    } else{
        this
    }
}
