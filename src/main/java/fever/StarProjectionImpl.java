/*
 * A type argument that always reports out-variance and star projection, and returns itself from
 * refine.
 */
package fever;

/** The star projection for a type parameter (kotlin-reflect's StarProjectionImpl): out its first bound. */
public final class StarProjectionImpl extends BaseTypeArgument {
    public final TypeParam typeParameter;

    public StarProjectionImpl(TypeParam typeParameter) {
        this.typeParameter = typeParameter;
    }

    @Override
    public VarianceKind getProjectionKind() {
        return VarianceKind.OUT_VARIANCE;
    }

    @Override
    public KotlinType getType() {
        // Uses only the first upper bound, or the parameter's default type when it has no bounds;
        // later bounds are ignored.
        return typeParameter.getUpperBounds().isEmpty() ? typeParameter.getDefaultType() : (KotlinType) typeParameter.getUpperBounds().get(0);
    }

    @Override
    public boolean isStarProjection() {
        return true;
    }

    @Override
    public TypeArgument refine(KotlinTypeRefiner kotlinTypeRefiner) {
        return this;
    }
}
