/*
 * createStar builds a star projection from the parameter alone; the usage argument does not change
 * it.
 */
package fever;

/** Star projections of type parameters. */
public final class TypeProjections {
    private TypeProjections() {
    }

    public static TypeProjection createStar(TypeParam typeParameter, TypeUsageInfo usage) {
        return new StarProjectionImpl(typeParameter);
    }
}
