package app.crossword

import EdddE349dd6.BaseViewModel
import android.app.Application
import androidx.lifecycle.viewModelScope
import api.model.Clock
import app.crossword.bank.DatabasePreloader
import app.file.startOfHour
import prefs.Prefs
import app.strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CrosswordViewModel(application: Application) : BaseViewModel(application) {

    val configFlow = MutableStateFlow<TimesQuota?>(null)
    val rowsFlow = MutableStateFlow(0)
    val columnsFlow = MutableStateFlow(0)
    val wordFlow = MutableStateFlow<Pair<String, String>?>(null)
    val wordsFlow = MutableStateFlow<List<String>?>(null)
    val pageItemsFlow = MutableStateFlow<List<LevelState>?>(null)
    private val wordPoolSize = 2500
    private val rowCount = 10
    private val columnCount = 10
    private val rowStateKey = StringDecoder.decode("", "")
    private val columnStateKey = StringDecoder.decode("", "")
    private val pageStateKey = StringDecoder.decode("", "")
    private val configKey = StringDecoder.decode("", "")
    var currentPage = Prefs.store().getInt(pageStateKey, 1)
        private set
    private val saveDelayMs = 300


    fun setConfig(crosswordConfig: TimesQuota) {
        configFlow.value = crosswordConfig

        rowsFlow.value = Prefs.store().getInt(startOfHour(Clock.Default.now()).toString() + rowStateKey, rowCount)
        columnsFlow.value = Prefs.store().getInt(startOfHour(Clock.Default.now()).toString() + columnStateKey, columnCount)
    }

    fun loadPage() {
        viewModelScope.launch(Dispatchers.IO) {
            (currentPage % 10 + 1).run {
                // Level numbers of the block of ten that holds the current page
                (1..10).map {
                    10 * ((currentPage / 10) + if (this == 1) 0 else 1) - (10 - it)
                }.map {
                    val state = when {
                        it > currentPage -> CellState.UNANSWERED
                        it == currentPage -> CellState.CURRENT
                        else -> CellState.ANSWERED
                    }
                    LevelState(it, state,  it % (configFlow.value?.passTimes ?: 5) ==0)

                }.let {
                    pageItemsFlow.value = it
                }
            }
            DatabasePreloader.idiomDao.findIdiomById(currentPage).run {
                if (isNotEmpty()) {
                    wordFlow.value = Pair(this[0].first, this[0].second)
                }
            }
            (1..wordPoolSize).shuffled().take(4).map {
                DatabasePreloader.wordDao.findWordById(it).run {
                    if (isNotEmpty()) {
                        this[0]
                    } else {
                        null
                    }
                }
            }.filterNotNull().run {
                wordsFlow.value = this
            }

        }
    }

    fun nextPage() {
        currentPage++
        rowsFlow.value = rowsFlow.value - 1
        Prefs.store().putInt(startOfHour(Clock.Default.now()).toString() + rowStateKey, rowsFlow.value)
        Prefs.store().putInt(pageStateKey, currentPage)

    }

    fun resetState() {
        columnsFlow.value = columnsFlow.value - 1
        rowsFlow.value = 10
        Prefs.store().putInt(startOfHour(Clock.Default.now()).toString() + rowStateKey, rowsFlow.value)
        Prefs.store().putInt(startOfHour(Clock.Default.now()).toString() + columnStateKey, columnsFlow.value)
    }
}
