/*
 * Opens a database lazily: the DatabaseHelper is built by the first call to getWritableDatabase or
 * close, and every later call reuses it. helper() is synchronized, so concurrent first calls still
 * build exactly one helper.
 */
package fever;

import android.content.Context;

import java.io.File;

/**
 * The default open helper: builds its DatabaseHelper on first use. A named database with
 * noBackupDir set lives in the no-backup files directory.
 */
public final class DatabaseOpenHelper implements OpenHelper {
    public final Context context;
    public final String name;
    public final ErrorHandler callback;
    public final boolean noBackupDir;
    private DatabaseHelper helper;

    public DatabaseOpenHelper(Context context, String name, ErrorHandler callback, boolean noBackupDir) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.noBackupDir = noBackupDir;
    }

    private synchronized DatabaseHelper helper() {
        if (helper == null) {
            String path = name;
            // A null name is passed through unchanged, so only a named file is moved; e.g. name
            // a.db with noBackupDir becomes a.db inside getNoBackupFilesDir().
            if (name != null && noBackupDir) {
                path = new File(context.getNoBackupFilesDir(), name).getAbsolutePath();
            }
            // Each helper gets fresh options that hold no wrapper yet, so wrap builds one on the
            // first open.
            helper = new DatabaseHelper(context, path, new DefaultOptions(null, 10), callback);
        }
        return helper;
    }

    @Override
    public SqliteDatabase getWritableDatabase() {
        return helper().getWritableSqliteDatabase();
    }

    @Override
    public String getDatabaseName() {
        // Returns the name as given, not the no-backup path built from it.
        return name;
    }

    @Override
    public void close() {
        // Calling close before any open still builds a helper and then closes it.
        helper().close();
    }

    /** Whether the helper built for this config logs ahead of writing (LazyInitializer kind 3 applies it). */
    public boolean writeAheadLogging;
}
