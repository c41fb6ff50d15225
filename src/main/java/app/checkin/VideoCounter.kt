package app.checkin

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.res.ResourcesCompat
import app.file.startOfHour
import app.strings.StringDecoder
import java.util.Calendar
import java.util.Formatter
import logging.Logger
import prefs.Prefs as AppPrefs

object VideoCounter {
    val SHARED: VideoCounter get() = this
    const val MILLIS_PER_DAY = 86400000L
    const val CYCLE_DAYS = 70
    const val TOTAL_BUDGET = 9900
    const val FIRST_STEP_VALUE = 7990

    @JvmField
    val balanceTextKey = StringDecoder.decode("", "")
    @JvmField
    val startKey = StringDecoder.decode("", "")
    @JvmField
    val expiryKey = StringDecoder.decode("", "")
    @JvmField
    val unusedKey = StringDecoder.decode("", "")
    @JvmField
    val historyKey = StringDecoder.decode("", "")
    @JvmField
    val resetDateKey = StringDecoder.decode("", "")
    @JvmField
    val counterKey = StringDecoder.decode("", "")
    @JvmField
    val balanceKey = StringDecoder.decode("", "")
    @JvmField
    val backupKey = StringDecoder.decode("", "")

    // Day index -> amount; the first day gets a fixed value, later days split the remaining budget by tier
    val schedule: Map<Int, Int> by lazy {
        val values = mutableListOf<Int>()
        var allocatedBudget = 0
        repeat(CYCLE_DAYS + 1) { dayIndex ->
            val value = if (values.isEmpty()) FIRST_STEP_VALUE else (TOTAL_BUDGET - allocatedBudget) / tierOf(dayIndex)
            values.add(value.coerceAtLeast(1))
            allocatedBudget += value.coerceAtLeast(1)
            val storedValue = value.coerceAtLeast(1)
            Logger.log(StringDecoder.decode("", "") + dayIndex + StringDecoder.decode("", "") + allocatedBudget / 100f + StringDecoder.decode("", "") + storedValue / 100f)
        }
        values.mapIndexed { index, value -> index to value }.toMap()
    }

    fun highlightText(context: Context, colorRes: Int, srcContent: String, targetText: String): SpannableString {
        val color = ResourcesCompat.getColor(context.resources, colorRes, context.theme)
        val span = ForegroundColorSpan(color)
        val spannableString = SpannableString(srcContent)
        val begin = srcContent.indexOf(targetText)
        val end = begin + targetText.length
        spannableString.setSpan(span, begin, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        return spannableString
    }

    fun scheduleValue(time: Int): Int {
        val value = schedule[time] ?: 1
        Logger.log(StringDecoder.decode("", "") + time + StringDecoder.decode("", "") + value)
        return value
    }

    fun daysSinceStart(): Int {
        val currentTime = System.currentTimeMillis()
        val startTime = AppPrefs.instance().getLong(startKey, 0L)
        return if (startTime == 0L || startTime > currentTime) 0 else ((startOfHour(currentTime) - startOfHour(startTime)) / MILLIS_PER_DAY).toInt()
    }

    fun daysUntilReset(): Int {
        val expiryTime = AppPrefs.instance().getLong(expiryKey, 0L)
        if (expiryTime == 0L) return 6
        val diff = expiryTime - System.currentTimeMillis()
        if (diff <= 0 || diff < MILLIS_PER_DAY) return 0
        return (diff / MILLIS_PER_DAY).toInt()
    }

    fun isExpired(): Boolean {
        val expiryTime = AppPrefs.instance().getLong(expiryKey, 0L)
        return expiryTime != 0L && expiryTime <= System.currentTimeMillis()
    }

    private fun tierOf(time: Int): Int {
        return when {
            time <= 5 -> 5
            time <= 10 -> 10
            else -> 15
        }
    }

    fun startWeek() {
        val currentTime = System.currentTimeMillis()
        AppPrefs.instance().putLong(startKey, currentTime)
        // Expires one week after the start
        val expiryTime = startOfHour(currentTime + 604800000L)
        AppPrefs.instance().putLong(expiryKey, expiryTime)
    }

    fun addBalance(add: Long): Long {
        val total = AppPrefs.instance().getLong(balanceKey, 0L) + add
        AppPrefs.instance().putLong(balanceKey, total)
        return total
    }

    fun hasStoredCount(): Boolean = AppPrefs.instance().getInt(counterKey, 9) > 0

    fun remainingCount(): Int {
        val resetDate = AppPrefs.instance().getLong(resetDateKey, 0L)
        var count = AppPrefs.instance().getInt(counterKey, 9)
        if (isPastDay(resetDate)) {
            count = 9
        }
        return count
    }

    fun hasRemaining(): Boolean = remainingCount() > 0

    fun resetCounter() {
        AppPrefs.instance().putInt(counterKey, 9)
    }

    fun historyDigits(): List<Int> {
        val data = AppPrefs.instance().getString(historyKey, "")
        return if (data.isNullOrEmpty()) emptyList() else data.map { it.digitToInt() }
    }

    fun recordDay(day: Int) {
        val newHistory = AppPrefs.instance().getString(historyKey, "") + day
        AppPrefs.instance().putString(historyKey, newHistory)
    }

    fun consumeCounter() {
        val count = (AppPrefs.instance().getInt(counterKey, 9) - 1).coerceAtLeast(0)
        AppPrefs.instance().putInt(counterKey, count)
    }

    fun formatMoney(money: Long): String {
        return Formatter().format(StringDecoder.decode("", ""), money * 0.01f).toString()
    }

    fun isPastDay(pre: Long): Boolean {
        val expire = Calendar.getInstance()
        expire.timeInMillis = pre
        val current = Calendar.getInstance()
        return current.get(1) > expire.get(1) || (current.get(1) == expire.get(1) && current.get(6) > expire.get(6))
    }
}
