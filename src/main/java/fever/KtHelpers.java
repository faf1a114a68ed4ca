/*
 * Holds a check that does nothing, because an int argument can never be null.
 */
package fever;

/** Parameter checks of compiled Kotlin code. */
public final class KtHelpers {
    private KtHelpers() {
    }

    /** The null check of an enum parameter that compiles to an int: an int is never null. */
    public static void checkArgument(int value, String name) {
    }
}
