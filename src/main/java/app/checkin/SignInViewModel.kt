package app.checkin

import EdddE349dd6.BaseViewModel
import android.app.Application
import com.host.mobile.ui.core.R
import kotlin.random.Random
import kotlinx.coroutines.flow.MutableStateFlow

/** The sign-in screen's data: the days of the week window and the names of the withdraw ticker. */
class SignInViewModel(application: Application) : BaseViewModel(application) {
    val items = MutableStateFlow<List<Day>>(emptyList())
    val messages = MutableStateFlow<List<String>>(emptyList())

    // Past days are checked when signed (history) and can be made up otherwise; today and later are plain.
    fun load() {
        val today = VideoCounter.daysSinceStart()
        val signed = VideoCounter.historyDigits()
        items.value = (0 until 7).map { index ->
            val state = when {
                // Today counts as EMPTY; once daysSinceStart reaches 7, every day is past.
                index >= today -> Day.EMPTY
                signed.contains(index) -> Day.CHECKED
                else -> Day.UNCHECKED
            }
            // Labels are 1-based: index 0 shows day 1.
            Day(index, getApplication<Application>().getString(R.string.rewards_day, index + 1), state)
        }
        // Twenty ticker names: "1", two digits 30..89, four stars, then four digits 1000..9999,
        // e.g. 145****2031.
        messages.value = List(20) { "1" + Random.nextInt(30, 90) + "****" + Random.nextInt(1000, 10000) }
    }
}
