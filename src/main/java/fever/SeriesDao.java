/*
 * Data access for unlock records. A lookup by play id reads at most one row, and insert, update
 * and delete each run inside a database transaction through the adapters made in the constructor.
 * The lookup acquires a pooled query and opens a cursor, and its finally block always closes the
 * cursor and releases the query, even when reading a column throws.
 */
package fever;

import android.database.Cursor;

import com.ixtedex.shorttv.series.PlayDB;

/** How far each drama is unlocked, t_unlock. */
public final class SeriesDao {
    public final BaseDatabase database;
    public final InsertionAdapter insertAdapter;
    public final UnlockStatement deleteAdapter;
    public final UnlockStatement updateAdapter;

    public SeriesDao(PlayDB.DramaDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertionAdapter(this, database, 16);
        this.deleteAdapter = new UnlockStatement(database, 0);
        this.updateAdapter = new UnlockStatement(database, 1);
    }

    /** The unlock row of a drama, or null when none is stored. */
    public final SeriesInfo queryByPlayId(long playId) {
        // One bind argument; the query is released in the finally block so the pooled object can
        // be reused.
        PlayCountQuery query = PlayCountQuery.acquire(1, "select * from t_unlock where playId=?");
        query.bindLong(1, playId);
        Cursor cursor = DatabaseUtil.query(database, query);
        try {
            // Only the first matching row is read, and columns are found by name, so their order
            // in the table does not matter.
            return cursor.moveToFirst() ? new SeriesInfo(cursor.getLong(ViewFinder.columnIndex(cursor, "playId")), cursor.getInt(ViewFinder.columnIndex(cursor, "curLockNum"))) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final void insert(SeriesInfo... infos) {
        database.runInTransaction(() -> insertAdapter.insertAndReturnIdsFromArray(infos));
    }

    public final int update(SeriesInfo info) {
        // Returns the update adapter's result, passed back through the transaction unchanged.
        return database.runInTransaction(() -> updateAdapter.handle(info));
    }

    public final int delete(SeriesInfo info) {
        return database.runInTransaction(() -> deleteAdapter.handle(info));
    }
}
