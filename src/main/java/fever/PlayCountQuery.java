/*
 * Collects arguments in a fixed-size array and binds them to a compiled SQLite program when asked.
 * Indexes are 1-based like SQLite's, so index 1 fills slot 0, and index 0 or above argCount throws
 * ArrayIndexOutOfBoundsException. Slots never bound stay null and are bound as NULL.
 */
package fever;

import android.database.sqlite.SQLiteProgram;

/** A query with its arguments, bound to the cursor when it runs. */
public class PlayCountQuery {
    public final String sql;
    public final Object[] args;

    public PlayCountQuery(int argCount, String sql) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    /**
     * Always makes a new instance; nothing is pooled or reused.
     */
    public static PlayCountQuery acquire(int argCount, String sql) {
        return new PlayCountQuery(argCount, sql);
    }

    public void bindLong(int index, long value) {
        args[index - 1] = value;
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void bindTo(SQLiteProgram program) {
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                program.bindNull(i + 1);
            } else if (arg instanceof Long) {
                program.bindLong(i + 1, (Long) arg);
            } else {
                // Only Long, String or null can be stored through the bind methods, so anything
                // reaching this cast is a String.
                program.bindString(i + 1, (String) arg);
            }
        }
    }

    public void release() {
    }
}
