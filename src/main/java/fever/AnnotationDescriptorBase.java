/*
 * Keeps the resolver context, the Java annotation it reads and the class name in final fields set
 * once by the constructor; subclasses supply the argument map.
 */
package fever;

import java.util.Map;

/** An annotation read from Java (kotlin-reflect's JavaAnnotationDescriptor): its class name and values. */
public abstract class AnnotationDescriptorBase {
    public final ResolverContext context;
    public final AnnotationSource annotation;
    public final PackageFqName fqName;

    public AnnotationDescriptorBase(ResolverContext context, AnnotationSource annotation, PackageFqName fqName) {
        this.context = context;
        this.annotation = annotation;
        this.fqName = fqName;
    }

    /** The annotation's arguments by name. */
    public abstract Map getAllValueArguments();
}
