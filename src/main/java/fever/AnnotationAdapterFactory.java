/*
 * create looks for the annotation on the type's raw class and builds an instance of the class it
 * names through ObjectConstructors. It returns that instance as the adapter, or, for a factory,
 * delegates to it, keeping the first factory per raw class in factoryCache.
 */
package fever;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Reads @UseJsonAdapter: makes the adapter that the annotation names, or asks the factory it names
 * (kept in factoryCache by class). placeholderFactory stands for "the factory the annotation names".
 */
public final class AnnotationAdapterFactory implements TypeAdapterFactory {
    /**
     * Always answers null.
     */
    public static final TypeAdapterFactory placeholderFactory = (mapper, type) -> null;

    public final ConcurrentHashMap factoryCache = new ConcurrentHashMap();
    public final ObjectConstructors constructors = new ObjectConstructors();

    @Override
    public TypeAdapter create(JsonMapper mapper, TypeToken type) {
        UseJsonAdapter annotation = (UseJsonAdapter) type.rawType.getAnnotation(UseJsonAdapter.class);
        if (annotation == null) {
            return null;
        }
        Object instance = constructors.constructorFor(new TypeToken(annotation.value())).construct();
        if (instance instanceof TypeAdapter) {
            return (TypeAdapter) instance;
        }
        if (instance instanceof TypeAdapterFactory) {
            // putIfAbsent keeps the first instance for the raw class, so concurrent calls agree on
            // one factory and any later fresh instance is discarded.
            Object cached = factoryCache.putIfAbsent(type.rawType, instance);
            return ((TypeAdapterFactory) (cached != null ? cached : instance)).create(mapper, type);
        }
        throw new IllegalArgumentException("Invalid attempt to bind an instance of " + instance.getClass().getName()
                + " as a @UseJsonAdapter for " + type.rawType.getName());
    }
}
