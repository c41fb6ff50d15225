/*
 * Initialises the KsAdSDK ad library and tells whether an Activity is that library's feed download
 * Activity.
 */
package app.sdk.init

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.SdkConfig
import com.kwad.sdk.api.proxy.app.FeedDownloadActivity

object KsSdkInitializer {

    val emptyText: String? = null

    /**
     * 初始化快手广告SDK
     * @return true-初始化成功，false-初始化失败
     */
    fun initSdk(appContext: Context, appName: String): Boolean {
        // The key comes from emptyText. When it is null or empty, initSdk returns false before
        // building any SdkConfig or calling KsAdSDK.init.
        val appKey = emptyText
        if (TextUtils.isEmpty(appKey)) {
            return false
        }
        
        // The !! on appKey cannot throw, because the isEmpty check above has already returned for
        // null.
        val sdkConfig = SdkConfig.Builder()
            .appId(appKey!!)
            .appName(appName)
            .showNotification(true)
            .debug(true)
            .build()
            
        KsAdSDK.init(appContext, sdkConfig)
        return true
    }

    /**
     * 检查Activity是否为快手信息流下载Activity
     */
    fun isFeedDownloadActivity(activity: Activity): Boolean {
        return activity is FeedDownloadActivity
    }
}
