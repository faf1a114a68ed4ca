/*
 * Thin static wrappers over Kotlin's split and substring and Java's char replace, so Java code can
 * call them directly.
 */
package fever;

import java.util.List;

/** Text helpers handing on to Kotlin's. */
public final class StringUtils {
    private StringUtils() {
    }

    /** Splits text at any of the delimiters into at most limit parts (0: no limit); mask is the defaults' mask of the call. */
    public static List<String> split(CharSequence text, String[] delimiters, int limit, int mask) {
        // Matching is case-sensitive. With delimiters "," and ";" and limit 2, "a,b;c" gives "a"
        // and "b;c".
        return kotlin.text.StringsKt.split(text, delimiters, false, limit);
    }

    /** text with every oldChar replaced by newChar. */
    public static String replaceChars(String text, char oldChar, char newChar) {
        // Every occurrence is replaced, not only the first.
        return text.replace(oldChar, newChar);
    }

    /** The part of text in range (the stdlib's substring(IntRange)). */
    public static String splitBy(CharSequence text, kotlin.ranges.IntRange range) {
        // The range's end is inclusive, so 1..3 on "hello" gives "ell".
        return kotlin.text.StringsKt.substring(text, range);
    }
}
