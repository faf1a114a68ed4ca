package fever;

import android.database.Cursor;

/** Query and migration helpers of the database runtime. */
public final class DatabaseUtil {
    private DatabaseUtil() {
    }

    public static Cursor query(Mutex db, PlayCountQuery query) {
        return db.query(query);
    }

    /** No FTS tables in these schemas, so there is nothing to drop before migrating. */
    public static void preMigrate(SqliteDatabase db) {
    }
}
