/*
 * Data access for the t_history table. Two queries map rows to EpisodeItem objects, while insert,
 * update and delete each run their adapter inside a database transaction. The constructor builds
 * all the adapters from one database handle. Every read acquires a query object, runs it, maps
 * each row by column name, and then closes the cursor and releases the query in a finally block,
 * so both are freed even when mapping throws.
 */
package fever;

import android.database.Cursor;

import com.ixtedex.shorttv.series.PlayDB;

import java.util.ArrayList;
import java.util.List;

public final class PlayHistoryDao {

    public final Mutex database;
    public final InsertionAdapter insertAdapter;
    public final DeletionAdapter deleteAdapter;
    public final UpdateAdapter updateAdapter;

    public PlayHistoryDao(PlayDB.DramaDatabase database) {
        this.database = database;
        // Each adapter is created once here and reused by every later write through this DAO.
        insertAdapter = new InsertionAdapter(this, database, 12);
        new DeletionAdapter(database, 0);
        deleteAdapter = new DeletionAdapter(database, 1);
        updateAdapter = new UpdateAdapter(this, database, 2);
    }

    public final ArrayList getHistoryByPlayId(long playId) {
        // The first argument to acquire matches the number of ? placeholders: 1 here, 0 in getAll.
        // bindLong then fills placeholder 1 with the play id.
        PlayCountQuery query = PlayCountQuery.acquire(1, "select * from t_history where playId=?");
        query.bindLong(1, playId);
        database.checkAccess();
        Cursor cursor = DatabaseUtil.query(database, query);

        try {
            // Column indexes are looked up once before the loop, so each row is read by index
            // alone.
            int playIdIndex = ViewFinder.columnIndex(cursor, "playId");
            int totalIndex = ViewFinder.columnIndex(cursor, "total");
            int progressStateIndex = ViewFinder.columnIndex(cursor, "progressState");
            int descIndex = ViewFinder.columnIndex(cursor, "desc");
            int titleIndex = ViewFinder.columnIndex(cursor, "title");
            int coverImageIndex = ViewFinder.columnIndex(cursor, "coverImage");
            int languageIndex = ViewFinder.columnIndex(cursor, "language");
            int playCountIndex = ViewFinder.columnIndex(cursor, "playCount");
            int createTimeIndex = ViewFinder.columnIndex(cursor, "createTime");
            int feedHistoryIndex = ViewFinder.columnIndex(cursor, "isFeedHistory");
            // The list is presized to the row count; a query with no matching rows returns an
            // empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(playIdIndex);
                int total = cursor.getInt(totalIndex);
                int progressState = cursor.getInt(progressStateIndex);
                String desc = cursor.getString(descIndex);
                String title = cursor.getString(titleIndex);
                String coverImage = cursor.getString(coverImageIndex);
                String language = cursor.getString(languageIndex);
                int playCount = cursor.getInt(playCountIndex);
                long createTime = cursor.getLong(createTimeIndex);
                // isFeedHistory is stored as an integer, and any non-zero value maps to true.
                boolean feedHistory = cursor.getInt(feedHistoryIndex) != 0;
                arrayList.add(new EpisodeItem(id, total, progressState, desc, title, coverImage, language, playCount, createTime, feedHistory));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** Every row, most recent first. */
    public final List<EpisodeItem> getAll() {
        // Rows come back newest createTime first. Unlike getHistoryByPlayId, this method looks up
        // the column indexes again for every row.
        PlayCountQuery query = PlayCountQuery.acquire(0, "select * from t_history order by createTime desc");
        Cursor cursor = DatabaseUtil.query(database, query);
        try {
            List<EpisodeItem> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(new EpisodeItem(cursor.getLong(ViewFinder.columnIndex(cursor, "playId")), cursor.getInt(ViewFinder.columnIndex(cursor, "total")),
                        cursor.getInt(ViewFinder.columnIndex(cursor, "progressState")), cursor.getString(ViewFinder.columnIndex(cursor, "desc")),
                        cursor.getString(ViewFinder.columnIndex(cursor, "title")), cursor.getString(ViewFinder.columnIndex(cursor, "coverImage")),
                        cursor.getString(ViewFinder.columnIndex(cursor, "language")), cursor.getInt(ViewFinder.columnIndex(cursor, "playCount")),
                        cursor.getLong(ViewFinder.columnIndex(cursor, "createTime")), cursor.getInt(ViewFinder.columnIndex(cursor, "isFeedHistory")) != 0));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final long insert(EpisodeItem item) {
        // The insert adapter runs inside runInTransaction and its returned row id is passed back;
        // database is cast to BaseDatabase to reach that method.
        return ((BaseDatabase) database).runInTransaction(() -> insertAdapter.insertAndReturnId(item));
    }

    public final int update(EpisodeItem item) {
        // Returns the int reported by the update adapter's handle call, which runs in a
        // transaction.
        return ((BaseDatabase) database).runInTransaction(() -> updateAdapter.handle(item));
    }

    public final int delete(EpisodeItem item) {
        // Same pattern as update, using the delete adapter; its int result is returned unchanged.
        return ((BaseDatabase) database).runInTransaction(() -> deleteAdapter.handle(item));
    }
}
