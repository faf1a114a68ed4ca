/*
 * Declaration node that exposes its KotlinType through getType.
 */
package fever;

public interface TypedTrack extends DeclarationNode {

    KotlinType getType();
}
