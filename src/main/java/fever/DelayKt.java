/*
 * Static collection and type helpers.
 */
package fever;

import java.util.Map;

/** Collection helpers that the code calls on DelayKt. */
public final class DelayKt {
    private DelayKt() {
    }

    /** Map.equals as Map defines it: the other object is a map with the same entries. */
    public static boolean mapEquals(Map map, Object other) {
        // The same reference is equal without comparing any entries.
        if (map == other) {
            return true;
        }
        // A non-map gives false; e.g. a map holding only a=1 equals any other map whose entry set
        // also holds only a=1, whatever its class.
        return other instanceof Map && map.entrySet().equals(((Map) other).entrySet());
    }

    /** Whether the type stands for one that could not be resolved. */
    public static boolean isErrorType(KotlinType type) {
        return ErrorTypes.isErrorType(type);
    }
}
