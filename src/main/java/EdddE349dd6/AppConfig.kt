package EdddE349dd6

import ad.stats.AppendHelper
import app.strings.StringDecoder

data class AppConfig(
    //驻留时长
    var stayHoldTime: Long?,
    //是否额外在发送广告
    var pureAdditionalAd: Boolean?,
    var pureShowAd: Boolean?,
    //是否显示后台服务提醒
    var isShowHomeService: Int?,
    //wxId
    val wechatAppId: String?,
    //地图appKey
    val mapAppKey: String?,
    //ecpm标准
    val stdEcpm: Int?,
    val trainSwitch: Int?,
    val trainWebSwitch: Int?,
    //奖励系统配置
    var appRewardSystem: RewardConfig?,
    //召回配置
    val recallNotificationConfig: StyleGroup?,
    //快捷入口
    val recallShortcutConfig: ShortcutConfig?,
    //小部件
    val appWidgetConfig: LaunchIntent?
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("", "")).append(stayHoldTime)
        builder.append(StringDecoder.decode("", "")).append(pureAdditionalAd)
        builder.append(StringDecoder.decode("", "")).append(pureShowAd)
        builder.append(StringDecoder.decode("", ""))
        // 辅助方法追加字段值及下一个字段的标签
        AppendHelper.append(builder, isShowHomeService, "TkFOVFBaUUZ5REZ7BQ8=\n", "YmN9KWPjWIJ1TGViEHN4UcJ5SBTpZWH7CcD4MbP2MYG=\n")
        AppendHelper.append(builder, wechatAppId, "TkFUUENzQEJzUU8P\n", "YmN9KWPjWIJ1TGViEHN4UcJ5SBTpZWH7CcD4MbP2MYG=\n")
        AppendHelper.append(builder, mapAppKey, "TkKLRPm7V5JVIV==\n", "YmN9KWPjWIJ1TGViEHN4UcJ5SBTpZWH7CcD4MbP2MYG=\n")
        AppendHelper.append(builder, stdEcpm, "TkFNQ1JbXmFPXUJRCQ8=\n", "YmN9KWPjWIJ1TGViEHN4UcJ5SBTpZWH7CcD4MbP2MYG=\n")
        AppendHelper.append(builder, trainSwitch, "TkFNQ1JbXmVdVmVFCEZbWgs=\n", "YmN9KWPjWIJ1TGViEHN4UcJ5SBTpZWH7CcD4MbP2MYG=\n")
        AppendHelper.append(builder, trainWebSwitch, "TkFYQUNgVUVZRlJhGEFMV1sF\n", "YmN9KWPjWIJ1TGViEHN4UcJ5SBTpZWH7CcD4MbP2MYG=\n")
        return builder.append(appRewardSystem)
            .append(StringDecoder.decode("", "")).append(recallNotificationConfig)
            .append(StringDecoder.decode("", "")).append(recallShortcutConfig)
            .append(StringDecoder.decode("", "")).append(appWidgetConfig)
            .append(')').toString()
    }
}
