/*
 * Abstract database access: subclasses supply the transaction primitives, and checkAccess, begin,
 * markSuccessful and end are fixed forwards to them.
 */
package fever;

import android.database.Cursor;

/** A database's transaction and access operations, as the DAOs and transaction runners use them. */
public abstract class Mutex {
    /** The id of the suspending transaction that runs on this thread, if any (Room's suspendingTransactionId). */
    public final ThreadLocal<Integer> threadLocal = new ThreadLocal<>();

    public abstract OpenHelper getOpenHelper();

    public abstract Cursor query(PlayCountQuery query);

    public abstract void assertNotMainThread();

    public abstract void assertNotSuspendingTransaction();

    public abstract void beginTransaction();

    public abstract void setTransactionSuccessful();

    public abstract void endTransaction();

    /**
     * The access check used by the DAOs calls assertNotSuspendingTransaction alone.
     */
    public void checkAccess() {
        assertNotSuspendingTransaction();
    }

    /**
     * Callers pair each begin with an end, calling markSuccessful between them once the work is
     * done.
     */
    public void begin() {
        beginTransaction();
    }

    public void markSuccessful() {
        setTransactionSuccessful();
    }

    public void end() {
        endTransaction();
    }
}
