/*
 * Data access for the t_short_play table. Reads turn rows into Episode objects, and writes go
 * through adapter objects built on the same database. The two hand-mapped reads acquire a
 * PlayCountQuery and assert that no suspending transaction is active. They then query through
 * DatabaseUtil, map columns by name, and in a finally close the cursor and release the query.
 * insert and update run inside database.runInTransaction, and deleteAll runs its statement inside
 * runInTransaction too. getAll and the push-item lookups hand their query to PlayRowQuery instead
 * of mapping rows here.
 */
package fever;

import android.database.Cursor;

import com.ixtedex.shorttv.series.PlayDB;

import java.util.ArrayList;
import java.util.List;

public final class ShortPlayDao {
    public final PredictionModelStore converters = new PredictionModelStore();
    public final BaseDatabase database;
    public final InsertionAdapter insertAdapter;
    public final UpdateAdapter updateAdapter;
    public final DeleteAdapter deleteAdapter;

    /**
     * The stored database is the one every query and transaction below runs on; each adapter is
     * built with that same instance.
     */
    public ShortPlayDao(PlayDB.DramaDatabase robolectricInitMarkerDatabase_Impl) {
        this.database = robolectricInitMarkerDatabase_Impl;
        this.insertAdapter = new InsertionAdapter(this, robolectricInitMarkerDatabase_Impl, 11);
        new UpdateAdapter(this, robolectricInitMarkerDatabase_Impl, 0);
        this.updateAdapter = new UpdateAdapter(this, robolectricInitMarkerDatabase_Impl, 1);
        this.deleteAdapter = new DeleteAdapter(robolectricInitMarkerDatabase_Impl, 0);
        new DeleteAdapter(robolectricInitMarkerDatabase_Impl, 1);
    }

    /**
     * Returns one Episode per row in cursor order; an empty table gives an empty list.
     */
    public final ArrayList getAllShortPlays() {
        // The 0 matches the statement having no ? placeholders, as the 1 below matches its single
        // one.
        PlayCountQuery roomSQLiteQuery$Companion = PlayCountQuery.acquire(0, "select * from t_short_play");
        BaseDatabase robolectricInitMarkerDatabase_Impl = this.database;
        // Checked before the cursor is opened, so a call from the wrong context fails before any
        // query runs.
        robolectricInitMarkerDatabase_Impl.assertNotSuspendingTransaction();
        Cursor query = DatabaseUtil.query(robolectricInitMarkerDatabase_Impl, roomSQLiteQuery$Companion);
        try {

            // Column indexes are resolved by name once, before any row is read, and reused for
            // every row.
            int columnIndexOrThrow = ViewFinder.getColumnIndexOrThrow(query, "rowId");
            int columnIndexOrThrow2 = ViewFinder.getColumnIndexOrThrow(query, "playId");
            int columnIndexOrThrow3 = ViewFinder.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow4 = ViewFinder.getColumnIndexOrThrow(query, "categories");
            int columnIndexOrThrow5 = ViewFinder.getColumnIndexOrThrow(query, "total");
            int columnIndexOrThrow6 = ViewFinder.getColumnIndexOrThrow(query, "progressState");
            int columnIndexOrThrow7 = ViewFinder.getColumnIndexOrThrow(query, "desc");
            int columnIndexOrThrow8 = ViewFinder.getColumnIndexOrThrow(query, "coverImageUrl");
            int columnIndexOrThrow9 = ViewFinder.getColumnIndexOrThrow(query, "language");
            int columnIndexOrThrow10 = ViewFinder.getColumnIndexOrThrow(query, "cusTags");
            int columnIndexOrThrow11 = ViewFinder.getColumnIndexOrThrow(query, "isSelectTaged");
            int columnIndexOrThrow12 = ViewFinder.getColumnIndexOrThrow(query, "isPushed");
            int columnIndexOrThrow13 = ViewFinder.getColumnIndexOrThrow(query, "isNew");
            int columnIndexOrThrow14 = ViewFinder.getColumnIndexOrThrow(query, "rate");
            int columnIndexOrThrow15 = ViewFinder.getColumnIndexOrThrow(query, "isAdItem");
            // Sized from getCount so the list does not have to grow while rows are added.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                long j = query.getLong(columnIndexOrThrow);
                long j2 = query.getLong(columnIndexOrThrow2);
                String string = query.getString(columnIndexOrThrow3);
                String string2 = query.getString(columnIndexOrThrow4);
                this.converters.getClass();
                // Text columns categories and cusTags become lists through the static
                // toStringList; the getClass call above only dereferences the converters field.
                List x = PredictionModelStore.toStringList(string2);
                int i = query.getInt(columnIndexOrThrow5);
                int i2 = query.getInt(columnIndexOrThrow6);
                String string3 = query.getString(columnIndexOrThrow7);
                String string4 = query.getString(columnIndexOrThrow8);
                String string5 = query.getString(columnIndexOrThrow9);
                List x2 = PredictionModelStore.toStringList(query.getString(columnIndexOrThrow10));
                boolean z = true;
                boolean z2 = query.getInt(columnIndexOrThrow11) != 0;
                boolean z3 = query.getInt(columnIndexOrThrow12) != 0;
                boolean z4 = query.getInt(columnIndexOrThrow13) != 0;
                int i3 = query.getInt(columnIndexOrThrow14);
                // Every flag column maps nonzero to true; isAdItem starts true and is cleared only
                // for 0, so a stored 2 still reads as true.
                if (query.getInt(columnIndexOrThrow15) == 0) {
                    z = false;
                }
                // Constructor arguments follow the column order, from rowId through isAdItem.
                arrayList.add(new Episode(j, j2, string, x, i, i2, string3, string4, string5, x2, z2, z3, z4, i3, z));
            }
            // The finally still runs after this return, closing the cursor and releasing the query
            // even when mapping throws.
            return arrayList;
        } finally {
            query.close();
            roomSQLiteQuery$Companion.release();
        }
    }

    /**
     * Binds playId to the first (1-based) placeholder and maps at most one row. If several rows
     * share the playId, only the one the cursor returns first is used.
     */
    public final Episode getShortPlayByPlayId(long playId) {
        PlayCountQuery roomSQLiteQuery$Companion = PlayCountQuery.acquire(1, "select * from t_short_play where playId=?");
        roomSQLiteQuery$Companion.bindLong(1, playId);
        BaseDatabase robolectricInitMarkerDatabase_Impl = this.database;
        robolectricInitMarkerDatabase_Impl.assertNotSuspendingTransaction();
        Cursor query = DatabaseUtil.query(robolectricInitMarkerDatabase_Impl, roomSQLiteQuery$Companion);
        try {

            int columnIndexOrThrow = ViewFinder.getColumnIndexOrThrow(query, "rowId");
            int columnIndexOrThrow2 = ViewFinder.getColumnIndexOrThrow(query, "playId");
            int columnIndexOrThrow3 = ViewFinder.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow4 = ViewFinder.getColumnIndexOrThrow(query, "categories");
            int columnIndexOrThrow5 = ViewFinder.getColumnIndexOrThrow(query, "total");
            int columnIndexOrThrow6 = ViewFinder.getColumnIndexOrThrow(query, "progressState");
            int columnIndexOrThrow7 = ViewFinder.getColumnIndexOrThrow(query, "desc");
            int columnIndexOrThrow8 = ViewFinder.getColumnIndexOrThrow(query, "coverImageUrl");
            int columnIndexOrThrow9 = ViewFinder.getColumnIndexOrThrow(query, "language");
            int columnIndexOrThrow10 = ViewFinder.getColumnIndexOrThrow(query, "cusTags");
            int columnIndexOrThrow11 = ViewFinder.getColumnIndexOrThrow(query, "isSelectTaged");
            int columnIndexOrThrow12 = ViewFinder.getColumnIndexOrThrow(query, "isPushed");
            int columnIndexOrThrow13 = ViewFinder.getColumnIndexOrThrow(query, "isNew");
            int columnIndexOrThrow14 = ViewFinder.getColumnIndexOrThrow(query, "rate");
            int columnIndexOrThrow15 = ViewFinder.getColumnIndexOrThrow(query, "isAdItem");
            // Stays null when moveToFirst finds no row, so a missing playId returns null.
            Episode shortPlay2 = null;
            if (query.moveToFirst()) {
                long j = query.getLong(columnIndexOrThrow);
                long j2 = query.getLong(columnIndexOrThrow2);
                String string = query.getString(columnIndexOrThrow3);
                String string2 = query.getString(columnIndexOrThrow4);
                this.converters.getClass();
                List x = PredictionModelStore.toStringList(string2);
                int i = query.getInt(columnIndexOrThrow5);
                int i2 = query.getInt(columnIndexOrThrow6);
                String string3 = query.getString(columnIndexOrThrow7);
                String string4 = query.getString(columnIndexOrThrow8);
                String string5 = query.getString(columnIndexOrThrow9);
                List x2 = PredictionModelStore.toStringList(query.getString(columnIndexOrThrow10));
                boolean z = query.getInt(columnIndexOrThrow11) != 0;
                boolean z2 = true;
                boolean z3 = query.getInt(columnIndexOrThrow12) != 0;
                // Same rule as the other flags: any nonzero isNew reads as true.
                if (query.getInt(columnIndexOrThrow13) == 0) {
                    z2 = false;
                }
                // rate and isAdItem are read inline, mapped exactly as in getAllShortPlays.
                shortPlay2 = new Episode(j, j2, string, x, i, i2, string3, string4, string5, x2, z, z3, z2, query.getInt(columnIndexOrThrow14), query.getInt(columnIndexOrThrow15) != 0);
            }
            return shortPlay2;
        } finally {
            query.close();
            roomSQLiteQuery$Companion.release();
        }
    }

    /** Every row, in table order. */
    public final List getAll() {
        // Unlike getAllShortPlays, mapping and cleanup are left to PlayRowQuery.call(), and its
        // result is cast to List.
        return (List) new PlayRowQuery(this, PlayCountQuery.acquire(0, "select * from t_short_play"), 2).call();
    }

    /** The first drama not pushed yet. */
    public final Episode getPushItemNoTag() {
        // limit 1 caps the result at one row; without an order by clause, SQL does not fix which
        // unpushed row that is.
        return (Episode) new PlayRowQuery(this, PlayCountQuery.acquire(0, "select * from t_short_play where isPushed=0 limit 1"), 0).call();
    }

    /** The first drama not pushed yet that matches the selected tags. */
    public final Episode getPushItemHasTag() {
        // Both conditions must hold: isPushed is 0 and isSelectTaged is 1; the call() result is
        // cast to Episode.
        return (Episode) new PlayRowQuery(this, PlayCountQuery.acquire(0, "select * from t_short_play where isPushed=0 and isSelectTaged=1 limit 1"), 1).call();
    }

    public final List insert(List episodes) {
        // The whole list is inserted within one runInTransaction call, and the list of ids from
        // the adapter is passed back.
        return database.runInTransaction(() -> insertAdapter.insertAndReturnIds(episodes));
    }

    public final void update(Episode[] episodes) {
        // Every episode in the array is handled inside a single runInTransaction call.
        database.runInTransaction(() -> updateAdapter.handleMultiple(episodes));
    }

    public final void deleteAll() {
        // The statement is acquired before the transaction and released in the finally, even if
        // the delete throws.
        SqlStatement statement = deleteAdapter.acquire();
        try {
            database.runInTransaction(statement::executeUpdateDelete);
        } finally {
            deleteAdapter.release(statement);
        }
    }
}
