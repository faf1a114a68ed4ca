/*
 * Null-tolerant equality: two nulls are equal, and a null never equals a non-null value.
 */
package fever;

/** Glide's Util.bothNullOrEqual under the name MultiClassKey calls. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean equal(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
