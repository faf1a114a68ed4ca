package fever;

import android.app.ActivityManager;

/** Stand-in for a Facebook SDK memory helper: the SDK holds no caches here to trim. */
public final class MemoryTrimmer {
    private MemoryTrimmer() {
    }

    public static void trim(ActivityManager activityManager) {
    }
}
