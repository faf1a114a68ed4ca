/*
 * Appends a value and a suffix character, then returns the builder's whole text, including
 * anything it held before.
 */
package fever;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendWithSuffix(StringBuilder builder, String value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
