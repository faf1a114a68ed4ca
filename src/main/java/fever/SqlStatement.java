/*
 * A thin wrapper that forwards each bind, execute and close call to one SQLiteStatement.
 */
package fever;

import android.database.sqlite.SQLiteStatement;

/** A compiled statement; bind indexes start at 1. */
public final class SqlStatement {
    public final SQLiteStatement delegate;

    public SqlStatement(SQLiteStatement delegate) {
        this.delegate = delegate;
    }

    public void bindLong(int index, long value) {
        delegate.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        delegate.bindString(index, value);
    }

    public void bindNull(int index) {
        delegate.bindNull(index);
    }

    /**
     * Returns the new row id, or -1 when the insert failed.
     */
    public long executeInsert() {
        return delegate.executeInsert();
    }

    public int executeUpdateDelete() {
        return delegate.executeUpdateDelete();
    }

    public void close() {
        delegate.close();
    }

    /**
     * Reads the first column of the first row; a query that returns no rows makes the platform
     * call throw.
     */
    public long simpleQueryForLong() {
        return delegate.simpleQueryForLong();
    }
}
