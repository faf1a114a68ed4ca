/*
 * NATIVE and DEFAULT are separate instances with identical behaviour; an argument that is not an
 * AdInstance makes the cast throw ClassCastException.
 */
package fever;

import kotlin.jvm.functions.Function1;

/** True for a cached ad that can no longer be shown. */
public final class AdFilterCheck implements Function1<Object, Boolean> {
    public static final AdFilterCheck NATIVE = new AdFilterCheck();
    public static final AdFilterCheck DEFAULT = new AdFilterCheck();

    @Override
    public Boolean invoke(Object ad) {
        return !((AdInstance) ad).isAvailable();
    }
}
