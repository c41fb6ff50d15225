package com.b.w.mobile.ui.gchat.simple.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.chat.GroupMessage
import app.storage.GroupMessageDao

/** The group chat's messages; Room's MessageDatabase_Impl builds it. */
@Database(entities = [GroupMessage::class], version = 1, exportSchema = false)
abstract class MessageDatabase : RoomDatabase() {
    abstract fun getMessageDao(): GroupMessageDao
}
