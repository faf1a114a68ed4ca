/*
 * Serves as a cache key, so equality and hash both cover exactly the parameter and the use.
 */
package fever;

import java.util.Objects;

/** A type parameter with the use it is erased for (kotlin-reflect's DataToEraseUpperBound). */
public final class TypeParameterEntry {
    public final TypeParam typeParameter;
    public final TypeUsageInfo owner;

    public TypeParameterEntry(TypeParam typeParameter, TypeUsageInfo owner) {
        this.typeParameter = typeParameter;
        this.owner = owner;
    }

    @Override
    public boolean equals(Object other) {
        // The other entry's fields must be non-null, since equals is called on them, whereas
        // hashCode accepts nulls through Objects.hash.
        return other instanceof TypeParameterEntry && ((TypeParameterEntry) other).typeParameter.equals(typeParameter)
                && ((TypeParameterEntry) other).owner.equals(owner);
    }

    @Override
    public int hashCode() {
        return Objects.hash(typeParameter, owner);
    }
}
