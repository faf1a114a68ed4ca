/*
 * Static helpers that the DAOs call to run queries, hook into migration and print identity hashes.
 */
package fever;

import android.database.Cursor;

/** Query and migration helpers of the database runtime. */
public final class DatabaseUtil {
    private DatabaseUtil() {
    }

    /**
     * The caller owns the returned cursor and has to close it.
     */
    public static Cursor query(Mutex db, PlayCountQuery query) {
        return db.query(query);
    }

    /** No FTS tables in these schemas, so there is nothing to drop before migrating. */
    public static void preMigrate(SqliteDatabase db) {
    }

    /** The identity hash of value in hex, as the coroutine runtime's toString shows it. */
    public static String hexAddress(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    /**
     * Gives the same text as hexAddress; e.g. an identity hash of 255 gives ff.
     */
    public static String identityHashHex(Object value) {
        return hexAddress(value);
    }
}
