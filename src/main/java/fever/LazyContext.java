/*
 * Groups a Java class resolver slot, filled after construction, with a descriptor resolver fixed
 * at construction.
 */
package fever;

/** The parts of Java declaration resolution (kotlin-reflect's JavaResolverComponents). */
public final class LazyContext {
    /** Holds the Java class resolver once it is set. */
    public static final class ClassResolver {
        /**
         * Null until something assigns it.
         */
        public ComponentResolver resolver;
    }

    public final ClassResolver classResolver = new ClassResolver();
    public final DescriptorResolver descriptorResolver;

    public LazyContext(DescriptorResolver descriptorResolver) {
        this.descriptorResolver = descriptorResolver;
    }
}
