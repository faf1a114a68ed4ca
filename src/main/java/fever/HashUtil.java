/*
 * Static hash steps for a chained hashCode, each folding one field into an accumulator, plus a
 * check for finished work states.
 */
package fever;

import java.util.List;

/** Steps of a data class's hashCode: (acc + hash of value) * multiplier, or acc + hash. */
public final class HashUtil {
    private HashUtil() {
    }

    public static int hashLong(long value, int acc, int multiplier) {
        // For example, value 5, acc 0 and multiplier 31 give (0 + 5) * 31 = 155; Long.hashCode
        // folds the high and low 32 bits together.
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int hashString(String value, int acc, int multiplier) {
        // This and both list steps throw NullPointerException on a null value.
        return (acc + value.hashCode()) * multiplier;
    }

    public static int hashList(List value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int hashList(List value, int acc) {
        return acc + value.hashCode();
    }

    /**
     * Whether a work state is finished. States are kept as their ordinal plus one (0 for none):
     * 3 succeeded, 4 failed and 6 cancelled are finished.
     */
    public static boolean isFinished(int state) {
        return state == 3 || state == 4 || state == 6;
    }
}
