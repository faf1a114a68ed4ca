package fever;

/** Stand-in for ExoPlayer's Metadata (no counterpart served under this name): the metadata entries of a stream. */
public final class MetadataList {
    public final MetadataEntry[] entries;

    public MetadataList(MetadataEntry... entries) {
        this.entries = entries;
    }
}
