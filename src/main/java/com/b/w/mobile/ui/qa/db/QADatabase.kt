/*
 * Room database at schema version 1 over QuestionAnswer entities, where getDao exposes the
 * Room-generated QuestionAnswerDao.
 */
package com.b.w.mobile.ui.qa.db

import GeeeG6e980e.QuestionAnswer
import GeeeG6e980e.QuestionAnswerDao

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [QuestionAnswer::class], version = 1, exportSchema = false)
abstract class QADatabase : RoomDatabase() {

    abstract fun getDao(): QuestionAnswerDao
}
