package app.file

import java.util.Calendar

/** The time truncated to the start of its hour, in the device's time zone. */
fun startOfHour(timeMillis: Long): Long = Calendar.getInstance().run {
    // Calendar uses the device's default time zone, so boundaries follow it.
    timeInMillis = timeMillis
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
    timeInMillis
}

val Long.startOfHour: Long get() = startOfHour(this)

@JvmName("startOfHourOf")
fun Long.startOfHour(): Long = startOfHour(this)

/** The time truncated to the start of its day, in the device's time zone. */
val Long.startOfDay: Long
    get() = Calendar.getInstance().run {
        // The hour's start needs only the hour cleared. For example, 14:37:12 becomes 00:00:00 of
        // the same day.
        timeInMillis = startOfHour(this@startOfDay)
        set(Calendar.HOUR_OF_DAY, 0)
        timeInMillis
    }
