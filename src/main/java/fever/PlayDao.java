/*
 * Reads and writes the t_new_play table through the database it is given. count and getAll run raw
 * SQL through a pooled query object and a cursor. insert and update pass PlayRecord rows to the
 * insertion and update adapters, each batch inside one runInTransaction call. Every read closes
 * its cursor and releases its query in a finally block, so both are freed even when reading a
 * column throws.
 */
package fever;

import android.database.Cursor;

import com.ixtedex.shorttv.series.PlayDB;

import java.util.ArrayList;
import java.util.List;

/** The dramas counted as new, t_new_play. */
public final class PlayDao {
    public final BaseDatabase database;
    public final InsertionAdapter insertAdapter;
    public final UpdateAdapter updateAdapter;

    public PlayDao(PlayDB.DramaDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertionAdapter(this, database, 18);
        this.updateAdapter = new UpdateAdapter(this, database, 3);
    }

    public final long count() {
        PlayCountQuery query = PlayCountQuery.acquire(0, "select count(*) from t_new_play");
        Cursor cursor = DatabaseUtil.query(database, query);
        try {
            // count(*) always yields one row, so the 0 fallback is reached only if the cursor has
            // no row at all.
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final List<PlayRecord> getAll() {
        PlayCountQuery query = PlayCountQuery.acquire(0, "select * from t_new_play");
        Cursor cursor = DatabaseUtil.query(database, query);
        try {
            // The list is sized from the cursor's row count up front, and an empty table gives an
            // empty list. Columns are looked up by name for each row, so their order in the table
            // does not matter.
            List<PlayRecord> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(new PlayRecord(cursor.getLong(ViewFinder.columnIndex(cursor, "rowId")), cursor.getLong(ViewFinder.columnIndex(cursor, "playId"))));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final List<Long> insert(List<PlayRecord> records) {
        // The whole batch runs inside database.runInTransaction, and the ids that
        // insertAndReturnIds gives are returned as they are.
        return database.runInTransaction(() -> insertAdapter.insertAndReturnIds(records));
    }

    public final void update(PlayRecord[] records) {
        // Every record in the array is handed to the update adapter inside a single
        // runInTransaction call.
        database.runInTransaction(() -> updateAdapter.handleMultiple(records));
    }
}
