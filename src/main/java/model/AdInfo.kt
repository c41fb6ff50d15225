package model

/**
 * The material read out of one ad object.
 */
class AdInfo {
    var appName: String? = null
    var packageName: String? = null
    var developerName: String? = null
    var appVersion: String? = null
    var downloadUrl: String? = null
    var title: String? = null
    var description: String? = null
    var mediaUrl: String? = null
    var iconUrl: String? = null
    var imageUrl: String? = null
    var coverUrl: String? = null
    var buttonText: String? = null
    var duration: String? = null
    var targetUrl: String? = null
    /**
     * 0 when the ad gives no size, and the same holds for height.
     */
    var width: Int = 0
    var height: Int = 0

    /**
     * Every key is present, null values included, in the order listed.
     */
    fun toMap(): Map<String, Any?> = mapOf(
        "appName" to appName, "packageName" to packageName, "developerName" to developerName,
        "appVersion" to appVersion, "downloadUrl" to downloadUrl, "title" to title,
        "description" to description, "mediaUrl" to mediaUrl, "iconUrl" to iconUrl,
        "imageUrl" to imageUrl, "coverUrl" to coverUrl, "buttonText" to buttonText,
        "duration" to duration, "targetUrl" to targetUrl, "width" to width, "height" to height
    )
}
