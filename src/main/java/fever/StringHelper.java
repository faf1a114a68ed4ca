/*
 * Two overloads append an int or a boolean plus one closing character to a builder and return its
 * full text. The builder keeps the appended characters, so builder "n=" with 5 and ')' yields
 * "n=5)".
 */
package fever;

/** Outlined string building: appends a value and a closing character, then gives the text. */
public final class StringHelper {
    private StringHelper() {
    }

    public static String finish(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /**
     * A boolean appends as "true" or "false", so builder "ok=" with true and ';' yields
     * "ok=true;".
     */
    public static String finish(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
