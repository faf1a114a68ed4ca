/*
 * Closed range of longs from first to last, empty when first exceeds last; equality and hashing
 * treat every empty range alike.
 */
package fever;

public final class InclusiveLongRange extends LongProgression {

    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public final boolean contains(long value) {
        // Both ends count: 3..5 contains 3 and 5 but not 6, and an empty range such as 5..3
        // contains nothing.
        return this.first <= value && value <= this.last;
    }

    // All empty ranges are equal to each other.
    @Override
    public final boolean equals(Object other) {
        if (other instanceof InclusiveLongRange) {
            long start = this.first;
            long end = this.last;
            InclusiveLongRange range = (InclusiveLongRange) other;
            if (start > end) {
                if (range.first > range.last) {
                    return true;
                }
            }
            // Also reached when this range is empty and the other is not; their ends then differ,
            // so the result is false.
            if ((start == range.first) && (end == range.last)) {
                return true;
            }
            return false;
        }
        return false;
    }

    // Empty ranges share the hash code -1.
    @Override
    public final int hashCode() {
        int i;
        long start = this.first;
        long end = this.last;
        if (start > end) {
            return -1;
        } else {
            // Folds the 64-bit start into 32 bits; for 1..2 the hash is 31 * 1 + 2 = 33.
            i = (int) (start ^ (start >>> 32));
        }
        int scaled = 31 * i;
        return (int) (scaled + (end ^ (end >>> 32)));
    }

    @Override
    public final String toString() {
        // An empty range prints its reversed ends, for example 5..3.
        return this.first + ".." + this.last;
    }

    public InclusiveLongRange(long first, long last) {
        super(first, last);
    }
}
