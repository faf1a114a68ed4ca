/*
 * Gives lazy access to a main-looper Handler and asserts that callers are on the main thread;
 * reset performs only that assertion.
 */
package fever;

import android.os.Handler;
import android.os.Looper;

/** Main-thread helpers (Glide's Util): the main handler and the main-thread assertions. */
public final class CharTable {
    private static volatile Handler mainHandler;

    private CharTable() {
    }

    public static Handler mainHandler() {
        // Double-checked locking: the volatile field makes a handler created under the lock
        // visible to threads that skip the lock.
        if (mainHandler == null) {
            synchronized (CharTable.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    /** Throws unless called on the main thread. */
    public static void check() {
        // Comparing loopers means a background thread with no looper also fails the check.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }

    /** Throws unless called on the main thread. */
    public static void reset() {
        check();
    }
}
