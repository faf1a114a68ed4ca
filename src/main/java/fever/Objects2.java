/*
 * Static helpers. The device SDK level is read once when the class loads, a long can be clamped to
 * a range, and milliseconds convert to microseconds.
 */
package fever;

import android.os.Build;

/** ExoPlayer's Util: SDK level, clamping and ms-to-us conversion. */
public final class Objects2 {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private Objects2() {
    }

    /**
     * Clamps for min <= max. For example, constrain(15, 0, 10) gives 10 and constrain(-3, 0, 10)
     * gives 0.
     */
    public static long constrain(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    /** Milliseconds to microseconds; the unset time (Long.MIN_VALUE + 1) and Long.MIN_VALUE pass as they are. */
    public static long msToUs(long timeMs) {
        return (timeMs == Long.MIN_VALUE + 1 || timeMs == Long.MIN_VALUE) ? timeMs : timeMs * 1000;
    }
}
