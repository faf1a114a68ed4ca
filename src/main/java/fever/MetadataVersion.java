/*
 * A BinaryVersion whose shared INSTANCE holds the parts 2, 1, 0; the constructor passes any parts
 * straight to BinaryVersion.
 */
package fever;

/** The version of Kotlin metadata that this reader takes (kotlin-reflect's JvmMetadataVersion). */
public final class MetadataVersion extends BinaryVersion {
    public static final MetadataVersion INSTANCE = new MetadataVersion(2, 1, 0);

    public MetadataVersion(int... numbers) {
        super(numbers);
    }
}
