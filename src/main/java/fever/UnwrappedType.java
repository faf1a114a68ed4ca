/*
 * Because unwrap is final and returns this, no subclass can unwrap to a different type.
 */
package fever;

/** A type that is not a wrapper of another (kotlin-reflect's UnwrappedType). */
public abstract class UnwrappedType extends KotlinType {
    @Override
    public final UnwrappedType unwrap() {
        return this;
    }

    /** This type with its nullability set to nullable. */
    public abstract UnwrappedType makeNullableAsSpecified(boolean nullable);
}
