/*
 * Wraps an open SQLiteDatabase. Statements, raw queries, compiled statements and transaction calls
 * pass straight through, except the PlayCountQuery overload, which binds its arguments through a
 * cursor factory.
 */
package fever;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

/** An open android SQLiteDatabase as the open helper, the delegates and the DAOs use it. */
public final class SqliteDatabase implements SqlDatabase {
    public final SQLiteDatabase delegate;

    public SqliteDatabase(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execSQL(String sql) {
        delegate.execSQL(sql);
    }

    public Cursor query(String sql) {
        // No argument array is passed, so the SQL must carry its values inline or have no
        // placeholders.
        return delegate.rawQuery(sql, null);
    }

    /** Runs query with its arguments bound by type, so a number is bound as a number. */
    public Cursor query(PlayCountQuery query) {
        // The factory runs once the query is compiled. query.bindTo binds into that program before
        // the cursor is built over it, so the values keep their own types instead of becoming
        // strings.
        return delegate.rawQueryWithFactory((db, driver, editTable, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, editTable, program);
        }, query.sql, new String[0], null);
    }

    public SqlStatement compileStatement(String sql) {
        return new SqlStatement(delegate.compileStatement(sql));
    }

    /**
     * Each beginTransaction must be paired with endTransaction. Calling setTransactionSuccessful
     * before endTransaction commits the work; without it, the work is rolled back.
     */
    public void beginTransaction() {
        delegate.beginTransaction();
    }

    public void setTransactionSuccessful() {
        delegate.setTransactionSuccessful();
    }

    public void endTransaction() {
        delegate.endTransaction();
    }

    public boolean inTransaction() {
        return delegate.inTransaction();
    }

    public int getVersion() {
        return delegate.getVersion();
    }

    public boolean isOpen() {
        return delegate.isOpen();
    }
}
