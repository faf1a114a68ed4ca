/*
 * Joins four strings onto a caller's StringBuilder, after whatever it already holds; a null part
 * is appended as the text null.
 */
package fever;

/** StringBuilder helpers. */
public final class BuilderText {
    private BuilderText() {
    }

    /** Appends the four parts to builder and returns its text. */
    public static String appendAndBuild(StringBuilder builder, String first, String second, String third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth).toString();
    }
}
