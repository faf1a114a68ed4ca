/*
 * Static helpers only; placeholderType is one shared instance, so callers can compare against it
 * by reference.
 */
package fever;

import java.util.ArrayList;
import java.util.List;

/** kotlin-reflect's TypeUtils: special types and default projections. */
public final class TypeHelpers {
    private TypeHelpers() {
    }

    public static final SpecialType placeholderType = new SpecialType("NO_EXPECTED_TYPE");

    /** Fails for a value that must not be null; index names which one. */
    public static void reportNull(int index) {
        // Always throws; index 3 gives the message @NotNull value 3 must not be null.
        throw new IllegalStateException("@NotNull value " + index + " must not be null");
    }

    /** Each type parameter as an invariant projection of its own type. */
    public static List defaultProjections(List parameters) {
        // Output keeps input order; an element that is not a TypeParameterNode throws
        // ClassCastException.
        List projections = new ArrayList(parameters.size());
        for (Object parameter : parameters) {
            projections.add(new TypeProjectionImpl(VarianceKind.INVARIANT, ((TypeParameterNode) parameter).getDefaultType()));
        }
        return projections;
    }
}
