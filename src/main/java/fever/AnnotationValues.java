/*
 * Annotation descriptor that exposes the annotation's value arguments as a Map held in a LazyValue
 * backed by the context's LockingStorage. getAllValueArguments reads that value through
 * DelegateAccess, keyed by the Kotlin property reference that the static block builds once.
 */
package fever;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

import java.util.Map;

import kotlin.reflect.KClass;

public final class AnnotationValues extends AnnotationDescriptorBase {
    public static final KProperty1[] delegates;
    public final LazyValue lazyAllValueArguments;

    static {
        ReflectionSupport factory = ReflectionHolder.factory;
        KClass kotlinClass = factory.classOf(AnnotationValues.class);
        delegates = new KProperty1[]{factory.property(new PropertyReference1Impl(kotlinClass, "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))};
    }

    public AnnotationValues(AnnotationSource annotation, ResolverContext c) {
        super(c, annotation, BuiltInNames.annotationFqName);
        // These checks run only after the superclass constructor has already received both
        // arguments.
        NullSafety.checkParam(annotation, "annotation");
        NullSafety.checkParam(c, "c");
        Storage storage = c.getStorage();
        LazyInitializer initializer = new LazyInitializer(this, 27);
        LockingStorage lockingStorage = (LockingStorage)storage;
        // Throws NullPointerException when getStorage returned null, before the LazyValue is
        // built.
        lockingStorage.getClass();
        this.lazyAllValueArguments = new LazyValue(lockingStorage, initializer);
    }

    @Override
    public final Map getAllValueArguments() {
        return (Map)DelegateAccess.getValue(this.lazyAllValueArguments, delegates[0]);
    }
}
