/*
 * Adapts a non-null Comparator to the ComparisonType base and declares it Serializable; ordering,
 * equality, hashing and text all come from the wrapped comparator.
 */
package fever;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Objects;

public final class ComparatorWrapper extends ComparisonType implements Serializable {
    private static final long serialVersionUID = 0;

    public final Comparator comparator;

    public ComparatorWrapper(Comparator comparator) {
        // A null comparator throws NullPointerException here, so every other method can call it
        // without checking.
        Objects.requireNonNull(comparator);
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return this.comparator.compare(obj, obj2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Two wrappers are equal when their comparators are equal by the comparators' own equals.
        if (obj instanceof ComparatorWrapper) {
            return this.comparator.equals(((ComparatorWrapper) obj).comparator);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.comparator.hashCode();
    }

    @Override
    public final String toString() {
        return this.comparator.toString();
    }
}
