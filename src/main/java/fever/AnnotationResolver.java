/*
 * Subclasses resolve the name and each argument on demand from the stored context and Java
 * annotation. Both methods may answer null, so callers must handle an unresolved name or argument.
 */
package fever;

/** An annotation read from Java, resolved lazily (kotlin-reflect's LazyJavaAnnotationDescriptor). */
public abstract class AnnotationResolver {
    public final ResolverContext context;
    public final AnnotationSource javaAnnotation;

    public AnnotationResolver(ResolverContext context, AnnotationSource javaAnnotation) {
        this.context = context;
        this.javaAnnotation = javaAnnotation;
    }

    /** The value of an annotation argument, or null when it cannot be resolved. */
    public abstract ModuleTypeBase resolveArgument(JavaArgument argument);

    /** The annotation class's name, or null when it has none. */
    public abstract PackageFqName getFqName();
}
