/*
 * Reads, adds and clears the play ids stored in the t_rec_search table. Reads go through a pooled
 * query that is released after the cursor closes. Inserts and the delete-all statement run inside
 * database transactions, through adapters built once in the constructor.
 */
package fever;

import android.database.Cursor;

import com.ixtedex.shorttv.series.PlayDB;

import java.util.ArrayList;
import java.util.List;

/** The dramas already shown as the search hint, t_rec_search. */
public final class RecommendPlayDao {
    public final BaseDatabase database;
    public final InsertionAdapter insertAdapter;
    public final DeleteAdapter deleteAdapter;

    public RecommendPlayDao(PlayDB.DramaDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertionAdapter(this, database, 15);
        this.deleteAdapter = new DeleteAdapter(database, 2);
    }

    public final List<PlayRecord2> getAll() {
        // The query has no bound arguments, hence the count of 0.
        PlayCountQuery query = PlayCountQuery.acquire(0, "select * from t_rec_search");
        Cursor cursor = DatabaseUtil.query(database, query);
        try {
            // The list is sized to the row count. Each row yields one PlayRecord2, built from its
            // playId column only.
            List<PlayRecord2> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(new PlayRecord2(cursor.getLong(ViewFinder.columnIndex(cursor, "playId"))));
            }
            return list;
        } finally {
            // The cursor is closed before the query goes back to its pool, even when reading a row
            // throws.
            cursor.close();
            query.release();
        }
    }

    public final long insert(PlayRecord2 record) {
        return database.runInTransaction(() -> insertAdapter.insertAndReturnId(record));
    }

    public final void deleteAll() {
        // The statement is acquired from the adapter and always released in finally, even when the
        // transaction throws.
        SqlStatement statement = deleteAdapter.acquire();
        try {
            database.runInTransaction(statement::executeUpdateDelete);
        } finally {
            deleteAdapter.release(statement);
        }
    }
}
