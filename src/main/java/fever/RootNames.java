/*
 * ROOT is the one shared constant for that name.
 */
package fever;

/** The root package's name: empty. */
public final class RootNames {
    private RootNames() {
    }

    public static final String ROOT = "";
}
