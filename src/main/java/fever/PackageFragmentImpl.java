/*
 * A package fragment keyed only by its package name. It has no containing declaration, so it is a
 * root of the declaration tree.
 */
package fever;

/** A package fragment: the declarations of one package from one source. */
public class PackageFragmentImpl implements DeclarationNode {
    public final PackageFqName fqName;

    public PackageFragmentImpl(PackageFqName fqName) {
        this.fqName = fqName;
    }

    @Override
    public ClassRelativeName getName() {
        String name = fqName.asString();
        // Takes the last segment after the final dot: "a.b" gives "b", and the root passes an
        // empty string.
        return ClassRelativeName.identifier(name.substring(name.lastIndexOf('.') + 1));
    }

    @Override
    public DeclarationNode getContainingDeclaration() {
        return null;
    }
}
