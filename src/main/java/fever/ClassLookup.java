/*
 * Wraps a list of type attributes with value equality, so two sets whose lists hold equal elements
 * in the same order compare equal; EMPTY stands for no attributes.
 */
package fever;

import java.util.Collections;
import java.util.List;

/** A set of type attributes (kotlin-reflect's TypeAttributes), kept as their list. */
public final class ClassLookup implements TypeAttributeSet {
    public static final ClassLookup EMPTY = new ClassLookup(Collections.emptyList());

    public final List attributes;

    public ClassLookup(List attributes) {
        // The list is kept as given, so later changes to it also change this set's equality and
        // hash.
        this.attributes = attributes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassLookup && ((ClassLookup) other).attributes.equals(attributes);
    }

    @Override
    public int hashCode() {
        return attributes.hashCode();
    }
}
