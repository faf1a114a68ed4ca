/*
 * Adapts the platform's SQLiteOpenHelper so that every lifecycle step reaches the ErrorHandler
 * callback with a SqliteDatabase wrapper instead of the raw connection. The schema version passed
 * to the superclass comes from callback.version. wrap keeps one wrapper in the shared
 * DefaultOptions and builds a new one only when the connection changes, so every callback for the
 * same connection gets the same wrapper.
 */
package fever;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** android's SQLiteOpenHelper handing each step to the callback. */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public final DefaultOptions options;
    public final ErrorHandler callback;

    public DatabaseHelper(Context context, String name, DefaultOptions options, ErrorHandler callback) {
        super(context, name, null, callback.version);
        this.options = options;
        this.callback = callback;
    }

    public SqliteDatabase wrap(SQLiteDatabase db) {
        SqliteDatabase wrapped = options.database;
        // The identity check swaps the wrapper whenever the helper hands over a different
        // SQLiteDatabase object than the one wrapped before.
        if (wrapped == null || wrapped.delegate != db) {
            wrapped = new SqliteDatabase(db);
            options.database = wrapped;
        }
        return wrapped;
    }

    public SqliteDatabase getWritableSqliteDatabase() {
        return wrap(getWritableDatabase());
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        callback.onConfigure(wrap(db));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(wrap(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onDowngrade(wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(wrap(db));
    }
}
