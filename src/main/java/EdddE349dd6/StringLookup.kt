package EdddE349dd6

import app.file.AppContextHolder

object StringLookup {

    const val BASE_ID = 10000

    fun getStringById(configId: Int): String {
        val context = AppContextHolder.instance.context
        return context.getString(configId)
    }
}
