package fever;

/** A type that is not flexible (kotlin-reflect's SimpleType). */
public abstract class Descriptor extends UnwrappedType {
}
