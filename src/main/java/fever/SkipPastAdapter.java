/*
 * Type adapter that resolves, on first use, the adapter of the first factory after skipPast in the
 * mapper's factory list, then forwards reads and writes to it. When nullSafe is set, read skips
 * the JSON value and returns null. When skipWrite is set, write emits a JSON null. Neither flag
 * triggers resolution. read and write resolve the delegate with the same steps and store it in the
 * shared delegate field, so whichever runs first also resolves it for the other.
 */
package fever;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class SkipPastAdapter extends TypeAdapter {
    /**
     * Declared volatile so that a delegate stored by one thread is seen by the others; two threads
     * that both find it null may each resolve it, and the later store wins.
     */
    public volatile TypeAdapter delegate;
    public final JsonMapper gson;
    public final boolean nullSafe;
    public final boolean skipWrite;
    /**
     * The factory to skip; the search starts with the factory that follows it in the list.
     */
    public final FieldExcluder skipPast;
    public final TypeToken type;

    public SkipPastAdapter(FieldExcluder excluder, boolean nullSafe, boolean skipWrite, JsonMapper mapper, TypeToken type) {
        this.skipPast = excluder;
        this.nullSafe = nullSafe;
        this.skipWrite = skipWrite;
        this.gson = mapper;
        this.type = type;
    }

    @Override
    public final Object read(JsonReader jsonInput) {
        if (this.nullSafe) {
            // Consumes the whole value, nested values included, so the reader is left positioned
            // after it.
            jsonInput.skipValue();
            return null;
        }
        TypeAdapter adapter = this.delegate;
        if (adapter == null) {
            JsonMapper mapper = this.gson;
            Object skipPastFactory = this.skipPast;
            TypeToken typeRef = this.type;
            // Both are required before resolving; a null throws NullPointerException with these
            // messages.
            Objects.requireNonNull(skipPastFactory, "skipPast must not be null");
            Objects.requireNonNull(typeRef, "type must not be null");
            AnnotationAdapterFactory annotationFactory = mapper.annotationFactory;
            // When the factory to skip is the one bound by the class annotation, skip the annotation factory itself.
            if (skipPastFactory != AnnotationAdapterFactory.placeholderFactory) {
                ConcurrentHashMap factoryCache = annotationFactory.factoryCache;
                Class rawType = typeRef.rawType;
                // A factory already cached for the raw type is compared directly; when it is
                // skipPast, the annotation factory takes its place as the entry to skip.
                TypeAdapterFactory cachedFactory = (TypeAdapterFactory) factoryCache.get(rawType);
                if (cachedFactory != null) {
                    if (cachedFactory == skipPastFactory) {
                        skipPastFactory = annotationFactory;
                    }
                } else {
                    // With nothing cached, the class's UseJsonAdapter annotation is read; only a
                    // value that is a TypeAdapterFactory is constructed and cached.
                    UseJsonAdapter annotation = (UseJsonAdapter) rawType.getAnnotation(UseJsonAdapter.class);
                    if (annotation != null) {
                        Class adapterClass = annotation.value();
                        if (TypeAdapterFactory.class.isAssignableFrom(adapterClass)) {
                            TypeToken adapterType = new TypeToken(adapterClass);
                            TypeAdapterFactory createdFactory = (TypeAdapterFactory) annotationFactory.constructors.constructorFor(adapterType).construct();
                            // putIfAbsent keeps an entry that another thread stored first, and
                            // that stored factory, not the new one, is compared with skipPast.
                            TypeAdapterFactory previousFactory = (TypeAdapterFactory) factoryCache.putIfAbsent(rawType, createdFactory);
                            if ((previousFactory != null ? previousFactory : createdFactory) == skipPastFactory) {
                                skipPastFactory = annotationFactory;
                            }
                        }
                    }
                }
            } else {
                skipPastFactory = annotationFactory;
            }
            // Example: with factories A, S, B, C and skipPast S, where B returns null and C
            // returns an adapter, A is passed over, S marks the start, B is tried and skipped, and
            // C's adapter becomes the delegate.
            Iterator iterator = mapper.factories.iterator();
            boolean skipPastFound = false;
            while (true) {
                if (iterator.hasNext()) {
                    TypeAdapterFactory factory = (TypeAdapterFactory) iterator.next();
                    if (!skipPastFound) {
                        if (factory == skipPastFactory) {
                            skipPastFound = true;
                        }
                        // Factories up to and including skipPast are never asked to create an
                        // adapter.
                        continue;
                    }
                    adapter = factory.create(mapper, typeRef);
                    if (adapter == null) {
                        // A factory that returns null for this type is passed over and the search
                        // goes on.
                        continue;
                    }
                } else {
                    if (skipPastFound) {
                        // skipPast was found, but no later factory handled the type.
                        throw new IllegalArgumentException("GSON cannot serialize or deserialize " + typeRef);
                    }
                    // skipPast never appeared in the list, so the mapper's ordinary lookup
                    // supplies the adapter.
                    adapter = mapper.adapterFor(typeRef);
                }
                // Stored so that later calls skip resolution.
                this.delegate = adapter;
                break;
            }
        }
        return adapter.read(jsonInput);
    }

    @Override
    public final void write(JsonWriter jsonOutput, Object obj) {
        if (this.skipWrite) {
            // Emits null in place of the value without resolving a delegate.
            jsonOutput.nullValue();
            return;
        }
        TypeAdapter adapter = this.delegate;
        // Same resolution as in read; the delegate found here also serves later reads.
        if (adapter == null) {
            JsonMapper mapper = this.gson;
            Object skipPastFactory = this.skipPast;
            TypeToken typeRef = this.type;
            Objects.requireNonNull(skipPastFactory, "skipPast must not be null");
            Objects.requireNonNull(typeRef, "type must not be null");
            AnnotationAdapterFactory annotationFactory = mapper.annotationFactory;
            // When the factory to skip is the one bound by the class annotation, skip the annotation factory itself.
            if (skipPastFactory != AnnotationAdapterFactory.placeholderFactory) {
                ConcurrentHashMap factoryCache = annotationFactory.factoryCache;
                Class rawType = typeRef.rawType;
                TypeAdapterFactory cachedFactory = (TypeAdapterFactory) factoryCache.get(rawType);
                if (cachedFactory != null) {
                    if (cachedFactory == skipPastFactory) {
                        skipPastFactory = annotationFactory;
                    }
                } else {
                    UseJsonAdapter annotation = (UseJsonAdapter) rawType.getAnnotation(UseJsonAdapter.class);
                    if (annotation != null) {
                        Class adapterClass = annotation.value();
                        if (TypeAdapterFactory.class.isAssignableFrom(adapterClass)) {
                            TypeToken adapterType = new TypeToken(adapterClass);
                            TypeAdapterFactory createdFactory = (TypeAdapterFactory) annotationFactory.constructors.constructorFor(adapterType).construct();
                            TypeAdapterFactory previousFactory = (TypeAdapterFactory) factoryCache.putIfAbsent(rawType, createdFactory);
                            if ((previousFactory != null ? previousFactory : createdFactory) == skipPastFactory) {
                                skipPastFactory = annotationFactory;
                            }
                        }
                    }
                }
            } else {
                skipPastFactory = annotationFactory;
            }
            Iterator iterator = mapper.factories.iterator();
            boolean skipPastFound = false;
            while (true) {
                if (iterator.hasNext()) {
                    TypeAdapterFactory factory = (TypeAdapterFactory) iterator.next();
                    if (!skipPastFound) {
                        if (factory == skipPastFactory) {
                            skipPastFound = true;
                        }
                        continue;
                    }
                    adapter = factory.create(mapper, typeRef);
                    if (adapter == null) {
                        continue;
                    }
                } else {
                    if (skipPastFound) {
                        throw new IllegalArgumentException("GSON cannot serialize or deserialize " + typeRef);
                    }
                    adapter = mapper.adapterFor(typeRef);
                }
                this.delegate = adapter;
                break;
            }
        }
        adapter.write(jsonOutput, obj);
    }
}
