/*
 * Data access for favourite dramas in t_collect. Two reads turn cursor rows into PlayItemModel
 * lists, and batch inserts and deletes each run their adapter inside database.runInTransaction.
 * Each read acquires a PlayCountQuery, binds its arguments and hands it to query, which reads
 * every row and then closes the cursor and releases the query. The deletion adapter uses kind 2,
 * which deletes t_collect rows by playId.
 */
package fever;

import android.database.Cursor;

import com.ixtedex.shorttv.series.PlayDB;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The favourites, t_collect. */
public final class DramaPlayDao {
    public final BaseDatabase database;
    public final InsertionAdapter insertAdapter;
    public final DeletionAdapter deleteAdapter;

    public DramaPlayDao(PlayDB.DramaDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertionAdapter(this, database, 13);
        this.deleteAdapter = new DeletionAdapter(database, 2);
    }

    private List<PlayItemModel> query(PlayCountQuery query) {
        Cursor cursor = DatabaseUtil.query(database, query);
        try {
            // The cursor's row count sizes the list up front.
            List<PlayItemModel> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                PlayItemModel model = new PlayItemModel();
                // Each column is found by name, so column order does not matter; the desc column
                // fills description and coverImage fills coverImageUrl.
                model.playId = cursor.getLong(ViewFinder.columnIndex(cursor, "playId"));
                model.total = cursor.getInt(ViewFinder.columnIndex(cursor, "total"));
                model.progressState = cursor.getInt(ViewFinder.columnIndex(cursor, "progressState"));
                model.description = cursor.getString(ViewFinder.columnIndex(cursor, "desc"));
                model.title = cursor.getString(ViewFinder.columnIndex(cursor, "title"));
                model.coverImageUrl = cursor.getString(ViewFinder.columnIndex(cursor, "coverImage"));
                model.language = cursor.getString(ViewFinder.columnIndex(cursor, "language"));
                model.playEpisodesNum = cursor.getInt(ViewFinder.columnIndex(cursor, "playEpisodesNum"));
                model.createTime = cursor.getLong(ViewFinder.columnIndex(cursor, "createTime"));
                list.add(model);
            }
            return list;
        } finally {
            // This runs even when reading a row throws, so the cursor is always closed and the
            // query always released.
            cursor.close();
            query.release();
        }
    }

    /** The favourite rows of one drama: empty when it is not a favourite. */
    public final List<PlayItemModel> findByPlayId(long playId) {
        // The 1 is the argument count, matching the single ? bound on the next line.
        PlayCountQuery query = PlayCountQuery.acquire(1, "select * from t_collect where playId=?");
        query.bindLong(1, playId);
        return query(query);
    }

    /** Every favourite, most recent first. */
    public final List<PlayItemModel> getAll() {
        return query(PlayCountQuery.acquire(0, "select * from t_collect order by createTime desc"));
    }

    public final void insertEntities(PlayItemModel... models) {
        // All models go in through one runInTransaction call rather than one transaction per row.
        database.runInTransaction(() -> insertAdapter.insertAndReturnIdsFromArray(models));
    }

    public final void deleteEntities(PlayItemModel... models) {
        // Each model's playId selects the row to delete, and a model with no matching row deletes
        // nothing.
        database.runInTransaction(() -> deleteAdapter.handleMultiple(models));
    }
}
