/*
 * A Room database of LogEntity rows, shared as a lazy singleton through double-checked locking:
 * the volatile instance is read without a lock, then checked again inside synchronized before it
 * is built and stored.
 */
package com.ixtedex.shorttv.series.s_log.db

import android.content.Context
import androidx.room.Database
import fever.AppContextHolder
import fever.BaseDatabase
import fever.ListUtils
import fever.LogDao

@Database(entities = [LogEntity::class], version = 1)
abstract class LogDatabase : BaseDatabase() {

    abstract fun logDao(): LogDao

    companion object {
        @Volatile
        @JvmField
        var instance: LogDatabase? = null

        /**
         * Set once when the companion loads; getInstance does not use it and builds from the
         * context it is given.
         */
        @JvmField
        val appContext: Context = AppContextHolder.getContext()

        /** The shared log database "com.ixtedex.shorttv.series_log", built on first call. */
        @JvmStatic
        fun getInstance(context: Context): LogDatabase = instance ?: synchronized(this) {
            instance ?: (ListUtils.databaseBuilder(context, LogDatabase::class.java, "com.ixtedex.shorttv.series_log").build() as LogDatabase)
                .also { instance = it }
        }
    }
}
