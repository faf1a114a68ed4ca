/*
 * Bundles the configuration, a NotFoundClasses created with each instance, and a resolver that is
 * assigned after construction. The resolver stays null until something sets it.
 */
package fever;

/** The shared parts of metadata deserialization (kotlin-reflect's DeserializationComponents). */
public final class ResolverComponents {
    /** The deserialization settings (kotlin-reflect's DeserializationConfiguration). */
    public final Object configuration;

    public ResolverComponents(Object configuration) {
        this.configuration = configuration;
    }

    /** Stands in for the classes that cannot be found (kotlin-reflect's NotFoundClasses). */
    public final NotFoundClasses notFoundClasses = new NotFoundClasses();

    /** Resolves a package part's members (read by LazyInitializer case 28). */
    public MemberResolver resolver;
}
