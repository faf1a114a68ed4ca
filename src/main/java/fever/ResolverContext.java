package fever;

/** The context of lazy Java resolution (kotlin-reflect's LazyJavaResolverContext). */
public final class ResolverContext {
    public final ModuleDescriptor module;
    public final LazyContext components;

    public ResolverContext(ModuleDescriptor module, LazyContext components) {
        this.module = module;
        this.components = components;
    }

    public ModuleDescriptor getModule() {
        return module;
    }
}
