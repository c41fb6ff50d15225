/*
 * Reads the version name from this app's installed package info.
 */
package EdddE349dd6

import android.content.Context

fun Context.getVersionName(): String {
    val packageInfo = packageManager.getPackageInfo(packageName, 0)
    return packageInfo.versionName
}
