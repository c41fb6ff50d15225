package app.constants

import app.file.AppContextHolder
import prefs.Prefs
import app.reward.AdEvent
import app.reward.TaskReporter
import app.strings.StringDecoder
import app.task.PrimaryTaskReporter
import app.task.TaskReporterFallback

object TaskController : TaskManager {
    private const val STRING_KEY = "YmE5MTMyMDI4NDYyYTI4MjY4NWYxMDU2YmY4YzU1NTQ=\n"
    @get:JvmName("instanceValue")
    val instance: TaskController get() = this
    fun getInstance(): TaskController = this

    // Apps whose package name is in this list use the primary task manager
    private val localTaskManagerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        if ( listOf(
                StringDecoder.decode("", STRING_KEY),
                StringDecoder.decode("", STRING_KEY),
                StringDecoder.decode("", STRING_KEY),
                StringDecoder.decode("", STRING_KEY),
                StringDecoder.decode("", STRING_KEY),
                StringDecoder.decode("", STRING_KEY),
                StringDecoder.decode("", STRING_KEY),
                StringDecoder.decode("", STRING_KEY),
                StringDecoder.decode("", STRING_KEY),
                StringDecoder.decode("", STRING_KEY),
                StringDecoder.decode("", STRING_KEY),
                StringDecoder.decode("", STRING_KEY),
                StringDecoder.decode("", STRING_KEY),
                StringDecoder.decode("", STRING_KEY),
                StringDecoder.decode("", STRING_KEY))
                .contains(
            AppContextHolder.context!!.packageName)
        ) {
            PrimaryTaskReporter()
        } else {
            TaskReporterFallback()
        }
    }

    val localTaskManager: TaskManager
        @JvmName("getLocalTaskManager1")
        get() = localTaskManagerLazy.value

    private val totalCountKey = StringDecoder.decode("", STRING_KEY)
    private val dailyCountKey = StringDecoder.decode("", STRING_KEY)
    private val weeklyCountKey = StringDecoder.decode("", STRING_KEY)
    private val zeroTimeKey = StringDecoder.decode("", STRING_KEY)

    fun incrementDailyCount() {
        val currentCount = Prefs.store().getInt(dailyCountKey, 0)
        Prefs.store().putInt(dailyCountKey, currentCount + 1)
    }

    fun incrementWeeklyCount() {
        val currentCount = Prefs.store().getInt(weeklyCountKey, 0)
        Prefs.store().putInt(weeklyCountKey, currentCount + 1)
    }

    fun incrementTotalCount() {
        val currentCount = Prefs.store().getInt(totalCountKey, 0)
        Prefs.store().putInt(totalCountKey, currentCount + 1)
    }

    val totalCount: Int
        get() = Prefs.store().getInt(totalCountKey, 0)

    val weeklyCount: Int
        get() = Prefs.store().getInt(weeklyCountKey, 0)

    val dailyCount: Int
        get() = Prefs.store().getInt(dailyCountKey, 0)

    fun setZeroTime(zeroTime: Long) {
        Prefs.store().putLong(zeroTimeKey, zeroTime)
    }

    val zeroTime: Long
        get() = Prefs.store().getLong(zeroTimeKey, 0L)

    val taskManager: TaskManager
        get() = localTaskManagerLazy.value



    override val multiplier: Float
        get() = 1.0f

    override fun startTask(
        taskPosition: String, serverTaskParams: AdEvent?, extra: Map<String?, Any?>?
    ) {
        taskManager.startTask(taskPosition, serverTaskParams)
        coinAmount.startTask(taskPosition, serverTaskParams)
    }

    private val coinAmountLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        TaskReporter()
    }
    val coinAmount: TaskReporter
        get() = coinAmountLazy.value



    override val isEnabled: Boolean
        get() = taskManager.isEnabled

    override fun finishTask(
        isSuccess: Boolean,
        isCompeted: Boolean,
        serverTaskParams: AdEvent?,
        extra: Map<String?, Any?>?
    ) {
        taskManager.finishTask(isSuccess, isCompeted, serverTaskParams)

    }

    override fun showTask(taskPosition: String, extra: Map<String?, Any?>?) {
        taskManager.showTask(taskPosition,extra)
    }

val rewardTaskManager: TaskManager
    get() = coinAmount
}
