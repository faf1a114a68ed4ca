package fever;

/** What a type is built from: a class, type parameter or special constructor. */
public interface TypeConstructor {
    /** The declaration of this constructor, or null for a special one. */
    ClassifierDescriptor getDeclarationDescriptor();

    /** The same declaration as the scope node that holds it. */
    ScopedNode getDeclaration();
}
