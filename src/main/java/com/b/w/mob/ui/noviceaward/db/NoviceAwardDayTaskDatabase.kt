package com.b.w.mob.ui.noviceaward.db

import BeldaTix.NoviceAwardDayTaskDao
import androidx.room.RoomDatabase

/** The novice plan's Room database; NoviceAwardDayTaskDatabase_Impl is its generated body. */
abstract class NoviceAwardDayTaskDatabase : RoomDatabase() {
    abstract fun getDayTaskDao(): NoviceAwardDayTaskDao

    fun dao(): NoviceAwardDayTaskDao = getDayTaskDao()
}
