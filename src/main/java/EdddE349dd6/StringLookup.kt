package EdddE349dd6

import app.file.AppContextHolder as AppContext

object StringLookup {

    const val BASE_ID = 10000

    fun getStringById(configId: Int): String {
        val context = AppContext.instance.context
        return context.getString(configId)
    }
}
