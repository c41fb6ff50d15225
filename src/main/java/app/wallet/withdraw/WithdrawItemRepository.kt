package app.wallet.withdraw

import androidx.room.Room
import app.file.AppContextHolder
import com.b.w.mobile.ui.core.wallet.WithdrawItemDatabase

/** Opens the withdraw items' database once and hands out its DAO. */
object WithdrawItemRepository {
    val instance get() = this

    /**
     * Built on the first itemDao() call and kept for the life of the process. The database file is
     * named withdraw_item.
     */
    private val database by lazy {
        Room.databaseBuilder(AppContextHolder.context, WithdrawItemDatabase::class.java, "withdraw_item").build()
    }

    fun itemDao() = database.getWithdrawItemDao()
}
