/*
 * Stores the storage manager and the package view factory for subclasses, which still have to
 * implement the ModuleDescriptor lookups.
 */
package fever;

/** A module with its storage and package view factory (kotlin-reflect's ModuleDescriptorImpl). */
public abstract class ModuleDescriptorBase implements ModuleDescriptor, DeclarationNode {
    public final StorageManager storageManager;
    /**
     * Typed as Object, so a reader has to cast it back to PackageViewFactory.
     */
    public final Object packageViewFactory;

    public ModuleDescriptorBase(StorageManager storageManager, PackageViewFactory packageViewFactory) {
        this.storageManager = storageManager;
        this.packageViewFactory = packageViewFactory;
    }
}
