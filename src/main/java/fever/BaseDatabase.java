/*
 * The base of the app's database classes. init copies the callbacks and the main-thread flag from
 * the config, then asks the subclass for its invalidation tracker and open helper, in that order.
 * Every query, statement and transaction goes to the open helper's writable database. Queries,
 * statements and beginTransaction first refuse the main thread unless the flag allows it.
 */
package fever;

import android.database.Cursor;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/** A database built by DatabaseBuilder: its open helper, tracker and transactions. */
public abstract class BaseDatabase extends Mutex {
    public List<DatabaseCallback> callbacks;
    /**
     * Volatile, so isOpen on any thread sees the latest assignment.
     */
    public volatile SqliteDatabase sqliteDatabase;
    public InvalidationTracker invalidationTracker;
    public OpenHelper openHelper;
    /**
     * False until init takes the value from the config.
     */
    public boolean allowMainThreadQueries;

    public BaseDatabase() {
    }

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract OpenHelper createOpenHelper(DatabaseConfig config);

    /**
     * By default there are no auto-migrations, no required specs and no type converters;
     * subclasses override these.
     */
    public List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    public Map getRequiredTypeConverters() {
        return new HashMap();
    }

    /**
     * Must run before any query or transaction, since those go through openHelper, which stays
     * null until then.
     */
    public void init(DatabaseConfig config) {
        this.callbacks = config.callbacks;
        this.allowMainThreadQueries = config.allowMainThreadQueries;
        this.invalidationTracker = createInvalidationTracker();
        this.openHelper = createOpenHelper(config);
    }

    @Override
    public OpenHelper getOpenHelper() {
        return openHelper;
    }

    public void onDatabaseOpened(SqliteDatabase db) {
    }

    public boolean isOpen() {
        // Read once into a local so the null check and the open check see the same database.
        SqliteDatabase db = sqliteDatabase;
        return db != null && db.isOpen();
    }

    public boolean inTransaction() {
        return openHelper.getWritableDatabase().inTransaction();
    }

    @Override
    public Cursor query(PlayCountQuery query) {
        assertNotMainThread();
        assertNotSuspendingTransaction();
        return openHelper.getWritableDatabase().query(query);
    }

    public SqlStatement compileStatement(String sql) {
        assertNotMainThread();
        assertNotSuspendingTransaction();
        return openHelper.getWritableDatabase().compileStatement(sql);
    }

    @Override
    public void assertNotMainThread() {
        // For example, with the flag false, a call on the UI thread throws, while the same call on
        // a worker thread passes.
        if (!allowMainThreadQueries && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    @Override
    public void assertNotSuspendingTransaction() {
    }

    @Override
    public void beginTransaction() {
        assertNotMainThread();
        openHelper.getWritableDatabase().beginTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        openHelper.getWritableDatabase().setTransactionSuccessful();
    }

    @Override
    public void endTransaction() {
        openHelper.getWritableDatabase().endTransaction();
    }

    /** Runs body in one transaction, committed only when body returns. */
    public <V> V runInTransaction(Callable<V> body) {
        beginTransaction();
        try {
            // If body throws, setTransactionSuccessful is skipped, so endTransaction rolls the
            // work back.
            V result = body.call();
            setTransactionSuccessful();
            return result;
        } catch (RuntimeException e) {
            // Unchecked exceptions pass through unchanged; checked ones are wrapped, so the method
            // needs no throws clause.
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            // Runs on every path, so each begin is paired with an end.
            endTransaction();
        }
    }

    public void close() {
        openHelper.close();
    }
}
