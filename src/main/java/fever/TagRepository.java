/*
 * Reads and writes rows of t_play_id_tag on the drama database. countTags and getByAreaCode run
 * pooled queries and close the cursor and release the query in finally. insert writes a list of
 * tags through InsertionAdapter inside one transaction.
 */
package fever;

import android.database.Cursor;

import com.ixtedex.shorttv.series.db.pojo.PlayIdTag;
import com.ixtedex.shorttv.series.PlayDB;

import java.util.ArrayList;
import java.util.List;

/** The genre tags of each drama by area, t_play_id_tag. */
public final class TagRepository {
    public final BaseDatabase database;
    public final InsertionAdapter insertAdapter;

    public TagRepository(PlayDB.DramaDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertionAdapter(this, database, 17);
    }

    public final long countTags() {
        PlayCountQuery query = PlayCountQuery.acquire(0, "select count(*) from t_play_id_tag");
        Cursor cursor = DatabaseUtil.query(database, query);
        try {
            // An empty result yields 0.
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final List<PlayIdTag> getByAreaCode(String areaCode) {
        PlayCountQuery query = PlayCountQuery.acquire(1, "select * from t_play_id_tag where areaCode==?");
        // Bind indices start at 1, matching the single ? in the query.
        query.bindString(1, areaCode);
        Cursor cursor = DatabaseUtil.query(database, query);
        try {
            // The list is sized to the row count, since every row becomes one tag.
            List<PlayIdTag> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // tagIds is kept as text and parsed into ints, and the result is copied into a new
                // ArrayList.
                list.add(new PlayIdTag(cursor.getLong(ViewFinder.columnIndex(cursor, "rowId")), cursor.getLong(ViewFinder.columnIndex(cursor, "playId")),
                        cursor.getString(ViewFinder.columnIndex(cursor, "typeName")),
                        new ArrayList<>(PredictionModelStore.toIntList(cursor.getString(ViewFinder.columnIndex(cursor, "tagIds")))),
                        cursor.getString(ViewFinder.columnIndex(cursor, "areaCode"))));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final List<Long> insert(List<PlayIdTag> tags) {
        // All tags go through the adapter's one statement within a single runInTransaction call,
        // and the ids come back in list order.
        return database.runInTransaction(() -> insertAdapter.insertAndReturnIds(tags));
    }
}
