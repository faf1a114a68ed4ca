/*
 * Immutable once built: both fields are final, it is never a star projection, and refining returns
 * the same object, so refinement never copies it.
 */
package fever;

/** A type with a variance (kotlin-reflect's TypeProjectionImpl). */
public final class TypeProjectionImpl extends BaseTypeArgument {
    public final VarianceKind projectionKind;
    public final KotlinType type;

    /**
     * Neither argument is checked, so a null type is stored as given.
     */
    public TypeProjectionImpl(VarianceKind projectionKind, KotlinType type) {
        this.projectionKind = projectionKind;
        this.type = type;
    }

    @Override
    public VarianceKind getProjectionKind() {
        return projectionKind;
    }

    @Override
    public KotlinType getType() {
        return type;
    }

    @Override
    public boolean isStarProjection() {
        return false;
    }

    @Override
    public TypeArgument refine(KotlinTypeRefiner kotlinTypeRefiner) {
        return this;
    }
}
