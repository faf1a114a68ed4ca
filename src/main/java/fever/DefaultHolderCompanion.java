/*
 * Stateless singleton: the private constructor leaves INSTANCE as the only object of the class.
 */
package fever;

/** The companion object whose one instance DefaultHolder exposes as DEFAULT_VALUE. */
public final class DefaultHolderCompanion {
    public static final DefaultHolderCompanion INSTANCE = new DefaultHolderCompanion();

    private DefaultHolderCompanion() {
    }
}
