package app.platform

import ads.platform.PlatformKey
import ad.stats.StrategyManager
import app.strings.StringDecoder

/**
 * 平台注册表
 * 管理平台 ID 与 PlatformKey 的映射
 *
 * 使用懒加载，首次访问时初始化映射
 */
object PlatformRegistry {

    @JvmField
    val PLATFORM_VALUE_FIRST = StringDecoder.decode("", "")

    @JvmField
    val PLATFORM_VALUE_SECOND = StringDecoder.decode("", "")

    @JvmField
    val PLATFORM_VALUE_THIRD = StringDecoder.decode("", "")

    @JvmField
    val PLATFORM_VALUE_FOURTH = StringDecoder.decode("", "")

    @JvmField
    val PLATFORM_VALUE_FIFTH = StringDecoder.decode("", "")

    @JvmField
    val PLATFORM_VALUE_SIXTH = StringDecoder.decode("", "")

    @JvmField
    val PLATFORM_VALUE_SEVENTH = StringDecoder.decode("", "")

    /**
     * 所有平台映射（懒加载）
     * 首次访问时初始化，后续复用
     */
    @JvmField
    val platformsLazy: Lazy<Map<Int, PlatformKey>> = lazy {
        mapOf(
            1 to PlatformKey(1, StrategyManager.getInstance().getPlatformName(1)),
            2 to PlatformKey(2, StrategyManager.getInstance().getPlatformName(2)),
            3 to PlatformKey(3, StrategyManager.getInstance().getPlatformName(3)),
            5 to PlatformKey(5, StrategyManager.getInstance().getPlatformName(5)),
            9 to PlatformKey(9, StrategyManager.getInstance().getPlatformName(9)),
            1002 to PlatformKey(1002, StrategyManager.getInstance().getPlatformName(1002)),
            1001 to PlatformKey(1001, StrategyManager.getInstance().getPlatformName(1001)),
            1003 to PlatformKey(1003, StrategyManager.getInstance().getPlatformName(1003)),
            // ID 1000 不查询名称，使用空字符串
            1000 to PlatformKey(1000, "")
        )
    }

    /**
     * 所有平台映射
     * 通过 getPlatforms() 访问
     */
    fun getPlatforms(): Map<Int, PlatformKey> = platformsLazy.value

    fun getPlatform(platformId: Int?): PlatformKey? = getPlatforms()[platformId]
}
