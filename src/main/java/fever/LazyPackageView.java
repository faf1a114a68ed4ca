/*
 * Keeps the module, package name and storage manager from which one package's view is built;
 * nothing is computed at construction.
 */
package fever;

/** The view of one package from a module, built on demand (kotlin-reflect's LazyPackageViewDescriptorImpl). */
public final class LazyPackageView implements Member2 {
    public final ModuleDescriptorBase module;
    public final PackageFqName fqName;
    public final StorageManager storageManager;

    public LazyPackageView(ModuleDescriptorBase module, PackageFqName fqName, StorageManager storageManager) {
        this.module = module;
        this.fqName = fqName;
        this.storageManager = storageManager;
    }
}
