package fever;

import java.util.Map;

import kotlin.reflect.KClass;

/**
 * Lazily built map of annotation value arguments, read through the property reference in
 * delegates.
 */
public final class AnnotationValues extends AnnotationDescriptorBase {
    public static final PropertyRef[] delegates;
    public final LazyValue lazyAllValueArguments;

    static {
        ReflectionSupport factory = ReflectionHolder.factory;
        KClass kotlinClass = factory.classOf(AnnotationValues.class);
        // DelegateAccess reads lazyAllValueArguments with this reference, so its name and
        // signature must match getAllValueArguments.
        delegates = new PropertyRef[]{factory.property(new PropertyRefImpl(kotlinClass, "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))};
    }

    public AnnotationValues(AnnotationSource annotation, ResolverContext c) {
        NullSafety.checkParam(annotation, "annotation");
        NullSafety.checkParam(c, "c");
        super(c, annotation, BuiltInNames.annotationFqName);
        Storage storage = c.getStorage();
        LazyInitializer initializer = new LazyInitializer(this, 27);
        // The cast throws ClassCastException unless storage is a LockingStorage.
        LockingStorage lockingStorage = (LockingStorage)storage;
        // getClass() throws NullPointerException when storage is null.
        lockingStorage.getClass();
        this.lazyAllValueArguments = new LazyValue(lockingStorage, initializer);
    }

    @Override
    public final Map getAllValueArguments() {
        return (Map)DelegateAccess.getValue(this.lazyAllValueArguments, delegates[0]);
    }
}
