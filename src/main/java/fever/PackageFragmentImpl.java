package fever;

/** A package fragment: the declarations of one package from one source. */
public class PackageFragmentImpl {
    public final PackageFqName fqName;

    public PackageFragmentImpl(PackageFqName fqName) {
        this.fqName = fqName;
    }
}
