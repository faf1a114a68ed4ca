/*
 * Represents a captured type's constructor for old inference, answering supertype queries from the
 * projection and the built-ins; it names no declaration, so both declaration lookups return null.
 */
package fever;

import java.util.Collection;
import java.util.Collections;

/**
 * The constructor of a type captured from a projection (kotlin-reflect's
 * CapturedTypeConstructorImpl); newTypeConstructor caches its new-inference counterpart.
 */
public final class CapturedType implements TypeConstructor {
    public final TypeProjection projection;
    public final Scope builtIns;
    /**
     * Null until someone assigns it; then it holds the matching new-inference constructor.
     */
    public CapturedTypeConstructor newTypeConstructor;

    public CapturedType(TypeProjection projection, Scope builtIns) {
        this.projection = projection;
        this.builtIns = builtIns;
    }

    /** An out projection's type, else the nullable Any. */
    public Collection getSupertypes() {
        // Example: for out String the single supertype is String; for in String or an invariant
        // projection it is Any?.
        KotlinType supertype = projection.getProjectionKind() == VarianceKind.OUT_VARIANCE ? projection.getType() : builtIns.getNullableAnyType();
        return Collections.singletonList(supertype);
    }

    @Override
    public ClassifierDescriptor getDeclarationDescriptor() {
        return null;
    }

    @Override
    public ScopedNode getDeclaration() {
        return null;
    }
}
