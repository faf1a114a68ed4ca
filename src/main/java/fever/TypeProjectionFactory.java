/*
 * Every erased parameter becomes an out projection of its erased bound; the parameter, use and
 * resolver arguments do not change the result.
 */
package fever;

/** The projection that an erased type parameter gets (kotlin-reflect's ErasureProjectionComputer). */
public final class TypeProjectionFactory {
    private TypeProjectionFactory() {
    }

    public static TypeProjection createProjection(TypeParam typeParameter, TypeUsageInfo usage, TypeResolver resolver, KotlinType erasedUpperBound) {
        return new TypeProjectionImpl(VarianceKind.OUT_VARIANCE, erasedUpperBound);
    }
}
