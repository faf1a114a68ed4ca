/*
 * Models the intersection of several types as a type constructor with no declaration behind it.
 * createType wraps it in a simple type with no arguments. toString prints the members joined with
 * " & " inside braces, such as {A & B}.
 */
package fever;

import java.util.Collection;
import java.util.Collections;

/** The constructor of an intersection of types (kotlin-reflect's IntersectionTypeConstructor). */
public final class IntersectionTypeConstructor implements TypeConstructor {
    /**
     * Held as given without a copy, so its iteration order sets the order printed by toString.
     */
    public final Collection intersectedTypes;
    /** The type that stands for the intersection where one is needed, if any. */
    public KotlinType alternativeType;

    public IntersectionTypeConstructor(Collection intersectedTypes) {
        this.intersectedTypes = intersectedTypes;
    }

    public Descriptor createType() {
        return new SimpleTypeImpl(this, Collections.emptyList(), ClassLookup.EMPTY, false, null);
    }

    /**
     * An intersection has no single classifier or declaration, so both lookups return null.
     */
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
        return CollectionUtils.joinToString(intersectedTypes, " & ", "{", "}", null, 0);
    }
}
