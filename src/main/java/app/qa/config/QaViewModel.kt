package app.qa.config

import android.app.Application
import androidx.lifecycle.viewModelScope
import prefs.Prefs
import EdddE349dd6.BaseViewModel
import GeeeG6e980e.QuestionAnswer
import GeeeG6e980e.QuestionAnswerDbLoader
import app.strings.StringDecoder2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * @description 问答类页面数据载体
 */
class QaViewModel(application: Application) : BaseViewModel(application) {

    private val pageLimit = 472

    //配置数据
    val configState = MutableStateFlow<QaConfig?>(null)

    //当前计数
    val countState = MutableStateFlow(0)

    //题目信息
    val itemsState = MutableStateFlow<QuestionAnswer?>(null)

    //key键
    private val clickCountKey = StringDecoder2.decode(
        "",
        ""
    )

    //本地缓存的计数
    var clickCount = Prefs.instance().getInt(clickCountKey, 1)
        private set

    /**
     * 设置初始化参数
     * @param config 配置
     */
    fun updateConfig(config: QaConfig) {
        configState.value = config
        //同步当前计数
        countState.value = clickCount
    }

    /**
     * 加载数据
     */
    fun loadItems() {
        viewModelScope.launch(Dispatchers.IO) {
            QuestionAnswerDbLoader.dao.loadQuestions(clickCount).takeIf {
                it.isNotEmpty()
            }?.let {
                itemsState.value = it[0]
            }
        }
    }

    fun incrementCount() {
        clickCount++
        Prefs.instance().putInt(clickCountKey, clickCount)
        countState.value = clickCount
        //重新加载题目
        loadItems()
    }
}
