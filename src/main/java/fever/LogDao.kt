/*
 * Gives suspending access to the t_log table through RoomCoroutines. It covers single and batch
 * inserts, each in a transaction, a time-ordered query from a start time, and deletion by a list
 * of ids.
 */
package fever

import com.ixtedex.shorttv.series.s_log.db.LogEntity

/** The event log, t_log, of the log database. */
class LogDao(@JvmField val database: BaseDatabase) {
    @JvmField
    val insertAdapter = InsertionAdapter(this, database, 19)

    @JvmField
    val batchAdapter = insertAdapter

    suspend fun insert(entity: LogEntity) {
        RoomCoroutines.execute(database) { database.runInTransaction { insertAdapter.insertAndReturnId(entity) } }
    }

    suspend fun insert(entities: List<LogEntity>) {
        RoomCoroutines.execute(database) { database.runInTransaction { batchAdapter.insertAndReturnIds(entities) } }
    }

    /** The logs written at or after since, oldest first. */
    suspend fun queryAllSituation(since: Long): List<LogEntity> = RoomCoroutines.execute(database) {
        val query = PlayCountQuery.acquire(1, "select * from t_log where logTime >= ? order by logTime")
        query.bindLong(1, since)
        val cursor = DatabaseUtil.query(database, query)
        try {
            // Sized to the row count up front. since=1000 yields rows with logTime 1000 or later,
            // in ascending order.
            val logs = ArrayList<LogEntity>(cursor.count)
            while (cursor.moveToNext()) {
                // Columns are found by name. isImportant is stored as an int, and any nonzero
                // value means true.
                logs.add(
                    LogEntity(
                        cursor.getLong(ViewFinder.columnIndex(cursor, "logId")),
                        cursor.getString(ViewFinder.columnIndex(cursor, "logJson")),
                        cursor.getLong(ViewFinder.columnIndex(cursor, "logTime")),
                        cursor.getInt(ViewFinder.columnIndex(cursor, "isImportant")) != 0
                    )
                )
            }
            logs
        } finally {
            // Runs even when reading throws, so the cursor is closed and the query is released.
            cursor.close()
            query.release()
        }
    }

    suspend fun deleteLogs(logIds: List<Long>) {
        RoomCoroutines.execute(database) {
            // One placeholder per id: [4, 9] gives "in (?,?)", bound at positions 1 and 2 below.
            val statement = database.compileStatement(
                "delete from t_log where logId in (" + logIds.joinToString(",") { "?" } + ")"
            )
            logIds.forEachIndexed { index, id -> statement.bindLong(index + 1, id) }
            database.runInTransaction { statement.executeUpdateDelete() }.also { statement.close() }
        }
    }
}
