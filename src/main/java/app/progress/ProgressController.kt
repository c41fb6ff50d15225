package app.progress

/** 进度条控制器接口 */
interface ProgressController {

    fun togglePause()

    /** 设置是否需要进度 */
    fun setRunning(needProgress: Boolean)

    /** 最大进度值 */
    val maxProgress: Int

    /** 销毁控制器 */
    fun onDestroy()
}
