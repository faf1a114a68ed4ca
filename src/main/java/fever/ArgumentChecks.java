/*
 * Throws IllegalArgumentException when a condition is false, with or without a message; the class
 * has only statics.
 */
package fever;

/** ExoPlayer's Assertions.checkArgument under the name its renamed pieces call. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean expression, Object message) {
        if (!expression) {
            // The message is turned into text only on failure, and a null message becomes the text
            // null.
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }
}
