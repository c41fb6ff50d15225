package app.progress

/**
 * 进度条状态密封类
 */
sealed class ProgressState {
    /** 闲置状态 */
    object Idle : ProgressState()

    /** 运行中 */
    object Running : ProgressState()

    /** 已暂停 */
    object Paused : ProgressState()

    /** 已完成 */
    object Finished : ProgressState()

    /** 已停止 */
    object Stopped : ProgressState()
}
