/*
 * Holds DEFAULT_VALUE, which the static initializer sets to zero.
 */
package fever;

public abstract class AdConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        AdConstants.class.getClassLoader();
    }
}
