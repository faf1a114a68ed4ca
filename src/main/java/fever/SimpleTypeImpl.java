/*
 * An immutable type value. It stores its constructor, arguments, attributes, nullability and
 * member scope exactly as given, and the Descriptor getters return them. The only way to change it
 * is makeNullableAsSpecified, which builds a new instance that shares every other part. toString
 * renders through TypeRenderer.DEBUG_TEXT.
 */
package fever;

import java.util.List;

/** A simple type built from its parts (kotlin-reflect's SimpleTypeImpl). */
public final class SimpleTypeImpl extends Descriptor {
    public final TypeConstructor constructor;
    public final List arguments;
    public final TypeAttributeSet attributes;
    public final boolean nullable;
    public final Refiner memberScope;

    public SimpleTypeImpl(TypeConstructor constructor, List arguments, TypeAttributeSet attributes, boolean nullable, Refiner memberScope) {
        this.constructor = constructor;
        this.arguments = arguments;
        this.attributes = attributes;
        this.nullable = nullable;
        this.memberScope = memberScope;
    }

    @Override
    public TypeConstructor getConstructor() {
        return constructor;
    }

    @Override
    public List getArguments() {
        return arguments;
    }

    @Override
    public TypeAttributeSet getAttributes() {
        return attributes;
    }

    @Override
    public boolean isMarkedNullable() {
        return nullable;
    }

    @Override
    public Refiner getMemberScope() {
        return memberScope;
    }

    @Override
    public UnwrappedType makeNullableAsSpecified(boolean nullable) {
        // Returns this same object when the nullability already matches, so asking a nullable type
        // for nullable allocates nothing. Otherwise it returns a copy that differs only in the
        // flag.
        return nullable == this.nullable ? this : new SimpleTypeImpl(constructor, arguments, attributes, nullable, memberScope);
    }

    @Override
    public String toString() {
        return TypeRenderer.DEBUG_TEXT.renderType(this);
    }
}
