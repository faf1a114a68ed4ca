/*
 * Turns the Kotlin metadata annotation of a binary class into ClassData and exposes the shared
 * resolver components.
 */
package fever;

/** Reads class metadata into class data (kotlin-reflect's DeserializedDescriptorResolver). */
public final class DescriptorResolver {
    private final ResolverComponents components;

    public DescriptorResolver(ResolverComponents components) {
        this.components = components;
    }

    public ResolverComponents getComponents() {
        return components;
    }

    /** The metadata of a Kotlin class, or null when it carries none. */
    public ClassData readClassData(KotlinBinaryClass kotlinClass) {
        kotlin.Metadata metadata = kotlinClass.getMetadata();
        // ClassData receives the metadata's d1 data strings, its d2 string table, its mv metadata
        // version and the class itself.
        return metadata == null ? null : new ClassData(metadata.d1(), metadata.d2(), metadata.mv(), kotlinClass);
    }
}
