/*
 * Code can walk from a declaration up through its containers by following getContainingDeclaration
 * until it returns null.
 */
package fever;

/** A declaration as kotlin-reflect describes it (its DeclarationDescriptor). */
public interface DeclarationNode {

    ClassRelativeName getName();

    /** The declaration that holds this one, or null for a top one. */
    DeclarationNode getContainingDeclaration();
}
