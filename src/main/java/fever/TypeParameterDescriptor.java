/*
 * Joins the node and classifier views and links to the declaring node.
 */
package fever;

/** A type parameter with the declaration that declares it. */
public interface TypeParameterDescriptor extends TypeParameterNode, ClassifierDescriptor {
    DeclarationNode getContainingDeclaration();
}
