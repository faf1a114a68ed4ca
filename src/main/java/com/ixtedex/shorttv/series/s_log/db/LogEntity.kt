/*
 * One stored log record: Room assigns logId when it is left at 0, and isImportant defaults to
 * false.
 */
package com.ixtedex.shorttv.series.s_log.db

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity
data class LogEntity(
    @PrimaryKey(autoGenerate = true)
    val logId: Long = 0L,
    val logJson: String,
    val logTime: Long,
    val isImportant: Boolean = false
)
