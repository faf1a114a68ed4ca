/*
 * Static helpers that build text ending in a number and convert dimensions to pixels.
 */
package fever;

/** Display and text helpers. */
public final class DisplayUtil {
    private DisplayUtil() {
    }

    /** Appends value and end to builder and returns the text. */
    public static String appendEnd(StringBuilder builder, int value, String end) {
        // The builder is changed in place and keeps the appended text; e.g. a builder holding w=
        // with 5 and px returns w=5px.
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Appends value and end to builder and returns the text. */
    public static String appendAndBuild(StringBuilder builder, int value, String end) {
        return appendEnd(builder, value, end);
    }

    /** value in unit (1: dp) as whole pixels, rounded after adding round. */
    public static int applyDimension(int unit, float value, float round) {
        // TypedValue scales by the display metrics of the app context and the int cast truncates,
        // so round 0.5f rounds to nearest; e.g. 10dp at density 2.75 is 27.5, plus 0.5 gives 28.
        return (int) (android.util.TypedValue.applyDimension(unit, value,
                AppContextHolder.getContext().getResources().getDisplayMetrics()) + round);
    }

    /** The message followed by the number, as exception texts read. */
    public static String formatMessage(String message, int value) {
        // The number follows the message directly, with no separator.
        return message + value;
    }

    /** [prefix] followed by [value]. */
    public static String format(String prefix, int value) {
        return prefix + value;
    }
}
