package fever;

import android.os.SystemClock;

/**
 * Stand-in for the analytics SDK's page tracking (not served): records when the last page was
 * created.
 */
public final class PageTracker {
    public static long lastPageStart;

    private PageTracker() {
    }

    public static void start() {
        lastPageStart = SystemClock.elapsedRealtime();
    }
}
