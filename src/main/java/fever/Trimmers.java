/*
 * The private constructor keeps the class as a holder of constants only.
 */
package fever;

/** Shared Trimmers: DEFAULT trims nothing. */
public final class Trimmers {
    public static final Trimmer DEFAULT = c -> false;

    private Trimmers() {
    }
}
