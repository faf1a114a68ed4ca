/*
 * Represents a captured type's constructor for new inference, holding the projection, an optional
 * supertype computation, the constructor it came from and its type parameter. Supertypes are not
 * stored: each getSupertypes call runs the computation again, so callers that query often pay each
 * time.
 */
package fever;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The constructor of a captured type (kotlin-reflect's NewCapturedTypeConstructor): the captured
 * projection, with its supertypes computed on demand.
 */
public final class CapturedTypeConstructor implements TypeConstructor {
    public final ProjectedType projection;
    public final Function0 supertypesComputation;
    public final CapturedTypeConstructor original;
    public final TypeParameterNode typeParameter;

    public CapturedTypeConstructor(ProjectedType projection, Function0 supertypesComputation, CapturedTypeConstructor original, TypeParameterNode typeParameter, int defaults) {
        this.projection = projection;
        this.supertypesComputation = supertypesComputation;
        this.original = original;
        this.typeParameter = typeParameter;
    }

    public List getSupertypes() {
        // With no computation the list is empty; otherwise the function's result is cast to List,
        // so the function must return one or the cast throws.
        return supertypesComputation == null ? Collections.emptyList() : (List) supertypesComputation.invoke();
    }

    @Override
    public ClassifierDescriptor getDeclarationDescriptor() {
        return null;
    }

    @Override
    public ScopedNode getDeclaration() {
        return null;
    }

    @Override
    public String toString() {
        return "CapturedType(" + projection + ')';
    }
}
