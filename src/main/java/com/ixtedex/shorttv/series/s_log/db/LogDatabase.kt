package com.ixtedex.shorttv.series.s_log.db

import android.content.Context
import androidx.room.Database
import com.ixtedex.shorttv.series.DramaApp
import fever.BaseDatabase
import fever.LogDao
import fever.appContext

/**
 * Changing LogEntity fields requires raising this version.
 */
@Database(entities = [LogEntity::class], version = 1)
abstract class LogDatabase : BaseDatabase() {

    abstract fun logDao(): LogDao

    companion object {
        /**
         * Volatile so a set instance is visible to other threads.
         */
        @Volatile
        var instance: LogDatabase? = null

        val appContext: Context = DramaApp.appContext()
    }
}
