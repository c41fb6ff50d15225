package com.b.w.mobile.ui.core.wallet

import androidx.room.Database
import androidx.room.RoomDatabase
import app.wallet.withdraw.RecordDao
import app.wallet.withdraw.WithdrawItem

/** The withdraw items' Room database; WithdrawItemDatabase_Impl is its generated implementation. */
@Database(entities = [WithdrawItem::class], version = 1)
abstract class WithdrawItemDatabase : RoomDatabase() {
    abstract fun getWithdrawItemDao(): RecordDao
}
