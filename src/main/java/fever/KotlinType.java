/*
 * Abstract base of the type model. Subclasses supply the constructor, arguments, attributes,
 * nullability mark and member scope, and unwrap reaches the concrete type behind any wrapper.
 */
package fever;

import java.util.List;

/** A type as kotlin-reflect models it (its KotlinType). */
public abstract class KotlinType implements UnwrappedTypeSource {
    public abstract TypeConstructor getConstructor();

    public abstract List getArguments();

    public abstract TypeAttributeSet getAttributes();

    public abstract boolean isMarkedNullable();

    public abstract Refiner getMemberScope();

    /** The type itself, or the type that it wraps. */
    public abstract UnwrappedType unwrap();
}
