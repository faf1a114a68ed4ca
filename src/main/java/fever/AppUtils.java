/*
 * Holds app-wide static helpers; the class cannot be instantiated, and its one method has an empty
 * body.
 */
package fever;

/** App-wide helpers. */
public final class AppUtils {
    private AppUtils() {
    }

    /**
     * Looks at a crash recorded by CrashReporter. The Facebook SDK turned off the features named in
     * the stack trace; no such feature switches exist in this build, so nothing changes.
     */
    public static void analyzeException(Throwable error) {
    }
}
