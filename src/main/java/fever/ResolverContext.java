/*
 * Carries the module, components and storage that lazy resolution shares. All three are fixed at
 * construction; only storage and module have getters.
 */
package fever;

/** The context of lazy Java resolution (kotlin-reflect's LazyJavaResolverContext). */
public final class ResolverContext {
    public final ModuleDescriptor module;
    public final LazyContext components;
    public final Storage storage;

    public ResolverContext(ModuleDescriptor module, LazyContext components, Storage storage) {
        this.module = module;
        this.components = components;
        this.storage = storage;
    }

    public Storage getStorage() {
        return storage;
    }

    public ModuleDescriptor getModule() {
        return module;
    }
}
