/*
 * Provides one shared logger that writes straight to android.util.Log at four levels, plus a
 * helper that prefixes tags.
 */
package fever;

import android.util.Log;

/** WorkManager's logger under the name the code uses: tags get a "WM-" prefix, messages go to logcat. */
public final class Logger2 {
    private static final Logger2 INSTANCE = new Logger2();
    private static final int MAX_TAG_LENGTH = 23;

    private Logger2() {
    }

    public static Logger2 get() {
        return INSTANCE;
    }

    public static String tagWithPrefix(String tag) {
        String prefixed = "WM-" + tag;
        // The limit applies after prefixing, so a 25-character tag becomes "WM-" plus its first 20
        // characters.
        return prefixed.length() > MAX_TAG_LENGTH ? prefixed.substring(0, MAX_TAG_LENGTH) : prefixed;
    }

    public void debug(String tag, String message, Throwable... throwables) {
        // Only the first throwable is logged and later ones are ignored; with none, null is
        // passed.
        Log.d(tag, message, throwables.length > 0 ? throwables[0] : null);
    }

    public void info(String tag, String message, Throwable... throwables) {
        Log.i(tag, message, throwables.length > 0 ? throwables[0] : null);
    }

    public void warning(String tag, String message, Throwable... throwables) {
        Log.w(tag, message, throwables.length > 0 ? throwables[0] : null);
    }

    public void error(String tag, String message, Throwable... throwables) {
        Log.e(tag, message, throwables.length > 0 ? throwables[0] : null);
    }
}
