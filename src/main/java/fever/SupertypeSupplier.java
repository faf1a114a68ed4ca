/*
 * Wraps a supertype list that is already computed in a Function0, for callers that expect a lazy
 * supplier.
 */
package fever;

import java.util.List;

import kotlin.jvm.functions.Function0;

/** Gives the supertypes of a captured type's constructor, computed already. */
public final class SupertypeSupplier implements Function0 {
    public final List supertypes;
    public final int kind;

    public SupertypeSupplier(List supertypes, int kind) {
        this.supertypes = supertypes;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Every call returns the same list object, unchanged.
        return supertypes;
    }
}
