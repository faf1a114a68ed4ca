/*
 * Type argument that answers as a star projection. It reports out variance with the nullable Any
 * type taken from the given built-ins, and refine returns this same instance because nothing here
 * depends on the refiner.
 */
package fever;

public final class OutVarianceNullableAnyProjection extends BaseTypeArgument {
    public final Descriptor nullableAnyType;

    public OutVarianceNullableAnyProjection(Scope kotlinBuiltIns) {
        super();
        NullChecks.checkNotNullParameter(kotlinBuiltIns, "kotlinBuiltIns");
        // The type is read once at construction, and a null result fails the expression check.
        Descriptor nullableAny = kotlinBuiltIns.getNullableAnyType();
        NullChecks.checkNotNullExpressionValue(nullableAny, "kotlinBuiltIns.nullableAnyType");
        this.nullableAnyType = nullableAny;
    }

    @Override
    public final TypeArgument refine(KotlinTypeRefiner kotlinTypeRefiner) {
        NullChecks.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        return this;
    }

    @Override
    public final VarianceKind getProjectionKind() {
        return VarianceKind.OUT_VARIANCE;
    }

    @Override
    public final KotlinType getType() {
        return this.nullableAnyType;
    }

    @Override
    public final boolean isStarProjection() {
        return true;
    }
}
