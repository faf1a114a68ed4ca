/*
 * Static guards that throw an exception with no message when a condition fails. checkState and
 * require throw IllegalStateException, checkArgument throws IllegalArgumentException, and
 * checkNotNull throws NullPointerException.
 */
package fever;

/** ExoPlayer's Assertions (state, argument and null checks) under the name its renamed pieces call. */
public final class StateChecks {
    private StateChecks() {
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void require(boolean expression) {
        checkState(expression);
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Returns its argument, so the check can sit inside an expression.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
