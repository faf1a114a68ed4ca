/*
 * Cuts names longer than 23 characters so they can serve as log tags; shorter names pass
 * unchanged.
 */
package fever;

/** Log helpers. */
public final class LogUtils {
    private LogUtils() {
    }

    /** The log tag for name, cut to the 23 characters that Android log tags allow. */
    public static String getTag(String name) {
        return name.length() > 23 ? name.substring(0, 23) : name;
    }
}
