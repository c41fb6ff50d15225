/*
 * Builds an ad description from a Pangle ad object by reading fields whose names come from a parse
 * config selected by the plugin version that PangleLoader reports. Values are read through
 * Reflector into an AdInfo in a fixed order, where later steps may overwrite earlier ones, and the
 * result is returned as a map.
 */
package WellaFen

import android.text.TextUtils
import android.util.Log
import config.ParseConfigManager
import core.Gatherer
import model.AdInfo
import model.Reflector

object PangleGatherer : Gatherer {

    override fun gather(adObj: Any?): Map<*, *>? {
        Log.d("ad_gather", "PangleGather:$adObj")
        // An exact config for the version is preferred, and the fallback config is used only when
        // none exists; getPluginVersion runs its reflection afresh on each call.
        val parser =
            ParseConfigManager.getInstance().findConfig(PangleLoader.getPluginVersion())
                ?: ParseConfigManager.getInstance().findFallbackConfig(PangleLoader.getPluginVersion())
        if (parser == null) {
            Log.d(
                "ad_gather",
                "CsjPlugin verison = ${PangleLoader.getPluginVersion()}, no found match config"
            )
            return null
        }

        val data = AdInfo()
        val reflector = Reflector.create(adObj)

        // The app-management object is read first, so its name, package and developer take
        // priority over the plain app object below.
        val appManage: Reflector = reflector.getByFieldName(parser.appManageFieldName)
        if (appManage.value != null) {
            data.appName =
                appManage.getByFieldName(parser.appManageNameFieldName).asString()
            data.packageName =
                appManage.getByFieldName(parser.appManagePackageFieldName).asString()
            data.developerName = appManage.getByFieldName(parser.appManageDeveloperFieldName).asString()
            data.appVersion =
                appManage.getByFieldName(parser.appManageVersionFieldName).asString()
        }

        data.downloadUrl =
            reflector.getByFieldName(parser.downloadUrlFieldName).asString()

        // The app object only fills appName, packageName and downloadUrl when they are still empty
        // after the earlier steps.
        val appInfo: Reflector = reflector.getByFieldName(parser.appFieldName)
        if (appInfo.value != null) {
            if (TextUtils.isEmpty(data.appName))
                data.appName =
                    appInfo.getByFieldName(parser.appNameFieldName).asString()
            if (TextUtils.isEmpty(data.packageName))
                data.packageName =
                    appInfo.getByFieldName(parser.appPackageFieldName).asString()
            if (TextUtils.isEmpty(data.downloadUrl))
                data.downloadUrl =
                    appInfo.getByFieldName(parser.appDownloadUrlFieldName).asString()
        }

        data.title =
            reflector.getByFieldName(parser.titleFieldName).asString()
        data.mediaUrl =
            reflector.getByFieldName(parser.mediaUrlFieldName).asString()
        data.description =
            reflector.getByFieldName(parser.descriptionFieldName).asString()
        // These five fields use Reflector.findFieldOrNull, while the fields around them use
        // getByFieldName on the ad object directly.
        data.iconUrl =
            Reflector.findFieldOrNull(reflector, parser.iconFieldName).asString()
        data.imageUrl =
            Reflector.findFieldOrNull(reflector, parser.imageFieldName).asString()
        data.coverUrl =
            Reflector.findFieldOrNull(reflector, parser.coverFieldName).asString()
        data.buttonText =
            Reflector.findFieldOrNull(reflector, parser.buttonTextFieldName).asString()
        data.duration =
            Reflector.findFieldOrNull(reflector, parser.durationFieldName).asString()
        data.targetUrl =
            reflector.getByFieldName(parser.targetUrlFieldName).asString()
        // The fallback field is read only when the primary target URL is empty.
        if (TextUtils.isEmpty(data.targetUrl))
            data.targetUrl =
                Reflector.findFieldOrNull(reflector, parser.fallbackTargetUrlFieldName).asString()

        val isVideoAd =
            Reflector.findFieldOrNull(reflector, parser.isVideoFieldName).asType(Boolean::class.java)
        // 视频广告用视频相关字段覆盖
        if (isVideoAd is Boolean && isVideoAd) {
            data.mediaUrl =
                Reflector.findFieldOrNull(reflector, parser.videoUrlFieldName).asString()
            data.coverUrl =
                Reflector.findFieldOrNull(reflector, parser.videoCoverFieldName).asString()
            data.imageUrl =
                Reflector.findFieldOrNull(reflector, parser.videoImageFieldName).asString()
            data.duration =
                Reflector.findFieldOrNull(reflector, parser.videoDurationFieldName).asString()
            data.width =
                (Reflector.findFieldOrNull(reflector, parser.videoWidthFieldName).value as? Int) ?: data.width
            data.height =
                (Reflector.findFieldOrNull(reflector, parser.videoHeightFieldName).value as? Int) ?: data.height
        }
        // This runs after the video step, so dimensions from the first image replace any video
        // dimensions, while imageUrl is taken from that image only if it is still empty.
        val imageList = reflector.getByFieldName(parser.imageListFieldName).asType(ArrayList::class.java)
        if (imageList != null) {
            val list = imageList as ArrayList<*>
            if (list.size > 0) {
                data.width =
                    Reflector.create(list[0]).getByFieldName(parser.imageWidthFieldName).value as Int
                data.height =
                    Reflector.create(list[0]).getByFieldName(parser.imageHeightFieldName).value as Int
                if (TextUtils.isEmpty(data.imageUrl))
                    data.imageUrl =
                        Reflector.create(list[0]).getByFieldName(parser.imageUrlFieldName).asString()
            }
        }
        return data.toMap()
    }
}
