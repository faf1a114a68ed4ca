/*
 * Adds class-specific views to a classifier: its default type, its kind, its member scope and its
 * type constructor.
 */
package fever;

/** A class declaration (kotlin-reflect's ClassDescriptor). */
public interface ClassDescriptor extends ClassifierDescriptor {
    /** The type of the class with its own type parameters as arguments. */
    Descriptor getDefaultType();

    /** The ordinal of the class's kind. */
    int getClassKind();

    /** The declarations inside the class. */
    MemberLookup getMemberScope();

    TypeConstructorNode getTypeConstructor();
}
