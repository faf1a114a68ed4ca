/*
 * Writes an info log of four strings joined in order; a null part appears as "null".
 */
package fever;

import android.util.Log;

/** Log helpers. */
public final class LogUtil {
    private LogUtil() {
    }

    /** Logs the four parts joined, under tag. */
    public static void logConcat(String first, String second, String third, String fourth, String tag) {
        Log.i(tag, first + second + third + fourth);
    }
}
