/*
 * Holds a version given as ints. The first three become major, minor and patch, or -1 when absent,
 * and the rest become extras; more than 1024 numbers are rejected. isAtLeast compares only major,
 * minor and patch, while equals and hashCode also use extras and require the same runtime class.
 */
package fever;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;

public abstract class BinaryVersion {
    public final int[] numbers;
    public final int major;
    public final int minor;
    public final int patch;
    public final List extras;

    public BinaryVersion(int... numbers) {
        NullChecks.checkParameter(numbers, "numbers");
        this.numbers = numbers;
        // E.g. {1, 4} gives major 1, minor 4, patch -1 and empty extras.
        Integer elem0 = ArrayUtils.getOrNull(0, numbers);
        int major = elem0 != null ? elem0.intValue() : -1;
        this.major = major;
        Integer elem1 = ArrayUtils.getOrNull(1, numbers);
        int minor = elem1 != null ? elem1.intValue() : -1;
        this.minor = minor;
        Integer elem2 = ArrayUtils.getOrNull(2, numbers);
        this.patch = elem2 != null ? elem2.intValue() : -1;
        List extras;
        if (numbers.length <= 3) {
            extras = EmptyListValue.INSTANCE;
        } else if (numbers.length <= 1024) {
            extras = CollectionUtils.toList((Iterable) ArraysKt.asList(numbers).subList(3, numbers.length));
        } else {
            throw new IllegalArgumentException(StringHelper.finish(new StringBuilder("BinaryVersion with length more than 1024 are not supported. Provided length "), numbers.length, '.'));
        }
        this.extras = extras;
    }

    public final boolean isAtLeast(int major, int minor, int patch) {
        int curMajor = this.major;
        // Compares major, then minor, then patch in order; version 1.4 (patch -1) is not at least
        // 1.4.0.
        if (curMajor > major) {
            return true;
        }
        if (curMajor < major) {
            return false;
        }
        int curMinor = this.minor;
        if (curMinor > minor) {
            return true;
        }
        if (curMinor < minor) {
            return false;
        }
        return this.patch >= patch;
    }

    @Override
    public final boolean equals(Object other) {
        // Subclasses holding equal numbers are still unequal.
        if (other == null || !NullChecks.areEqual(this.getClass(), other.getClass())) return false;
        BinaryVersion o = (BinaryVersion) other;
        if (this.major == o.major && this.minor == o.minor && this.patch == o.patch && NullChecks.areEqual(this.extras, o.extras)) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step computes result * 32 + next, so 1.2.3 gives 34, then 1091, then 34912 plus the
        // extras hash.
        int result = this.major;
        result = result * 31 + this.minor + result;
        result = result * 31 + this.patch + result;
        return this.extras.hashCode() + result * 31 + result;
    }

    @Override
    public final String toString() {
        ArrayList versions = new ArrayList();
        int[] numbers = this.numbers;
        for (int i = 0; i < numbers.length; i++) {
            int num = numbers[i];
            // Printing stops at the first -1: {1, -1, 5} prints "1", and an empty array or one
            // starting with -1 prints "unknown".
            if (num == -1) break;
            versions.add(Integer.valueOf(num));
        }
        return versions.isEmpty() ? "unknown" : CollectionUtils.joinToString(versions, ".", null, null, null, 62);
    }
}
