/*
 * One hash step for a nullable field, where null adds 0: null with base 7 and factor 31 gives 217.
 */
package fever;

/** Outlined hash step: (base + hash of value, 0 for null) times factor. */
public final class Hashes {
    private Hashes() {
    }

    public static int accumulate(Object value, int base, int factor) {
        return (base + (value == null ? 0 : value.hashCode())) * factor;
    }
}
