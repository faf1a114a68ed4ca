/*
 * One volatile flag.
 */
package fever;

/** Stand-in for the Facebook SDK's codeless session check: whether one is under way. */
public final class ShakeSessionChecker {
    public static volatile boolean checking;

    private ShakeSessionChecker() {
    }
}
