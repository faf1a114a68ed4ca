/*
 * Reads a bounded integer system property through the kotlinx coroutine property helper, with a
 * bitmask that can swap in default bounds.
 */
package fever;

import kotlinx.coroutines.internal.SystemPropsKt;

/** Statics that the code calls on BuildersKt. */
public final class BuildersKt {
    private BuildersKt() {
    }

    /**
     * kotlinx's systemProp(name, default, min, max) with its defaults form: bit 2 of [defaults]
     * takes 1 as the minimum, bit 3 Int.MAX_VALUE as the maximum.
     */
    public static int systemInt(String name, int defaultValue, int minValue, int maxValue, int defaults) {
        // Example: defaults 12 (both 4 and 8 set) ignores the given bounds and checks against
        // 1..Int.MAX_VALUE, while defaults 0 uses minValue and maxValue as passed.
        return SystemPropsKt.systemProp(name, defaultValue, (defaults & 4) != 0 ? 1 : minValue,
                (defaults & 8) != 0 ? Integer.MAX_VALUE : maxValue);
    }
}
