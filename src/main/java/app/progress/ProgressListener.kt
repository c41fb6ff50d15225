package app.progress

/** 进度条监听器接口 */
interface ProgressListener {

    /**
     * @param progress 当前进度值
     * @param repeatTimes 重复次数
     */
    fun onProgress(progress: Int, repeatTimes: Int)
}
