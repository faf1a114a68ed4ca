/*
 * Static helpers: the device SDK level (also exposed as version), null-aware equality, a
 * millisecond-to-microsecond conversion handed to Objects2, and a Handler factory.
 */
package fever;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/** ExoPlayer's Util under a second name: SDK level, equality, ms-to-us and handler creation. */
public final class SortConstants2 {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final int version = SDK_INT;

    private SortConstants2() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal, and null against a non-null is not; otherwise first.equals decides.
        return first == null ? second == null : first.equals(second);
    }

    public static long msToUs(long timeMs) {
        return Objects2.msToUs(timeMs);
    }

    /** A handler on the calling thread's looper, or the main looper when the thread has none. */
    public static Handler handlerFor(Handler.Callback callback) {
        Looper looper = Looper.myLooper();
        return new Handler(looper != null ? looper : Looper.getMainLooper(), callback);
    }
}
