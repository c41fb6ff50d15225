/*
 * Holds ad event codes as compile-time integer constants. Lifecycle events and error outcomes fall
 * between 1010 and 1042, and log events start at 2000. A few more codes are named only by their
 * numbers.
 */
package ads.manager

/**
 * 广告事件代码常量
 */
object AdEventCodes {

    /** 广告加载成功 */
    const val EVENT_LOADED = 1010

    /** 广告加载失败 */
    const val EVENT_FAILED = 1011

    /** 广告展示成功 */
    const val EVENT_SHOWN = 1012

    /** 广告被点击 */
    const val EVENT_CLICKED = 1013

    /** 广告被关闭 */
    const val EVENT_CLOSED = 1014

    /** 用户获得奖励 */
    const val EVENT_REWARDED = 1015

    /** 展示机会 */
    const val EVENT_IMPRESSION = 1020

    /** 播放完成 */
    const val EVENT_COMPLETED = 1021

    /** 广告请求发起 */
    const val EVENT_REQUESTED = 1022

    /** 广告过期 */
    const val EVENT_EXPIRED = 1023

    /** 广告请求被取消 */
    const val EVENT_CANCELLED = 1024

    /** 广告被暂停 */
    const val EVENT_PAUSED = 1025

    /** 广告恢复播放 */
    const val EVENT_RESUMED = 1026

    /** 无广告填充 */
    const val ERROR_NO_FILL = 1030

    /** 超时错误 */
    const val ERROR_TIMEOUT = 1031

    /** 奖励已发放 */
    const val EVENT_REWARD_GRANTED = 1040

    /** 声音被静音 */
    const val EVENT_MUTED = 1041

    /** 声音被取消静音 */
    const val EVENT_UNMUTED = 1042

    /** 广告加载日志事件 */
    const val LOG_LOAD = 2000

    /** 广告显示日志事件 */
    const val LOG_SHOW = 2001

    /** 广告点击日志事件 */
    const val LOG_CLICK = 2002

    /** 广告关闭日志事件 */
    const val LOG_CLOSE = 2003

    /** 激励奖励日志事件 */
    const val LOG_REWARD = 2004

    /** 展示机会日志事件 */
    const val LOG_IMPRESSION = 2005

    /** 广告错误日志事件 */
    const val LOG_ERROR = 2006

    /**
     * Sits apart from the 2000–2006 run of log codes, so a range check over that run does not
     * include it.
     */
    const val LOG_EXPOSURE = 2100

    /**
     * Named only by its own value; these codes lie outside both the 10xx event range and the 2xxx
     * log range.
     */
    const val CODE_10121 = 10121

    const val CODE_10131 = 10131

    const val CODE_10221 = 10221
}
