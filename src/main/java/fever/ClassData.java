/*
 * Holds a class's metadata arrays together with the class they came from; the constructor stores
 * the arrays as given, without copying them.
 */
package fever;

/**
 * The Kotlin metadata of a class (kotlin-reflect's ClassData): the strings and version of its
 * kotlin.Metadata annotation, with the class they were read from.
 */
public final class ClassData {
    public final String[] data;
    public final String[] strings;
    public final int[] metadataVersion;
    public final KotlinBinaryClass source;

    public ClassData(String[] data, String[] strings, int[] metadataVersion, KotlinBinaryClass source) {
        this.data = data;
        this.strings = strings;
        this.metadataVersion = metadataVersion;
        this.source = source;
    }

    /** The names that the metadata refers to by index (kotlin-reflect's NameResolver reads them from strings). */
    public Object getNameResolver() {
        return strings;
    }

    /** The class's proto message; data is not parsed into one here, so none. */
    public ClassProtoSource getClassProto() {
        return null;
    }
}
