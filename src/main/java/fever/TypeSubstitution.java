/*
 * Subclasses supply get; every other hook defaults to no change: no approximation of captured
 * types, annotations passed through and top-level types returned as given.
 */
package fever;

/** Maps types to the projections that replace them (kotlin-reflect's TypeSubstitution). */
public abstract class TypeSubstitution {
    /** The replacement of type, or null to keep it. */
    public abstract ProjectedType get(KotlinType type);

    public boolean approximatesCapturedTypes() {
        return false;
    }

    public boolean approximatesContravariantCapturedTypes() {
        return false;
    }

    public boolean disallowsApproximation() {
        return false;
    }

    public Annotations filterAnnotations(Annotations annotations) {
        return annotations;
    }

    public KotlinType prepareTopLevelType(KotlinType topLevelType, VarianceKind position) {
        return topLevelType;
    }
}
