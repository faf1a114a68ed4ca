package fever;

import android.util.Log;

/** The stdlib's string joins under the name the code calls them by, and a debug log of a labelled value. */
public final class PlayIdBuilder {
    private PlayIdBuilder() {
    }

    public static String concat(String head, Object tail) {
        return head + tail;
    }

    public static void logValue(String label, Object value, String tag) {
        Log.d(tag, label + value);
    }
}
