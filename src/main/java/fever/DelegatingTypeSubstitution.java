/*
 * Wraps another TypeSubstitution and forwards most queries to it unchanged. It answers
 * approximatesContravariantCapturedTypes from its own flag instead, and it post-processes each
 * projection that get returns. The delegate decides which types are substituted; this wrapper only
 * adds capture handling on top of its answers.
 */
package fever;

public final class DelegatingTypeSubstitution extends TypeSubstitution {
    public final TypeSubstitution delegate;
    public final boolean nullable;

    public DelegatingTypeSubstitution(TypeSubstitution typeSubstitution, boolean z) {
        this.nullable = z;
        this.delegate = typeSubstitution;
    }

    @Override
    public boolean approximatesCapturedTypes() {
        return this.delegate.approximatesCapturedTypes();
    }

    @Override
    public Annotations filterAnnotations(Annotations annotations) {
        KotlinChecks.checkParameterNotNull(annotations, "annotations");
        return this.delegate.filterAnnotations(annotations);
    }

    /**
     * Ignores the delegate and returns the flag given to the constructor.
     */
    @Override
    public boolean approximatesContravariantCapturedTypes() {
        return this.nullable;
    }

    @Override
    public boolean disallowsApproximation() {
        return this.delegate.disallowsApproximation();
    }

    @Override
    public ProjectedType get(KotlinType k) {
        ProjectedType typeProjection = this.delegate.get(k);
        // A null projection from the delegate means the type is not substituted, so null passes
        // through without capture.
        if (typeProjection == null) {
            return null;
        }
        // Only a constructor declared by a type parameter supplies a parameter to captureIfNeeded;
        // any other declaration passes null.
        ScopedNode descriptor = k.getConstructor().getDeclaration();
        return BoxedIds.captureIfNeeded(typeProjection, descriptor instanceof TypeParameterNode ? (TypeParameterNode) descriptor : null);
    }

    @Override
    public KotlinType prepareTopLevelType(KotlinType topLevelType, VarianceKind position) {
        KotlinChecks.checkParameterNotNull(topLevelType, "topLevelType");
        KotlinChecks.checkParameterNotNull(position, "position");
        return this.delegate.prepareTopLevelType(topLevelType, position);
    }
}
