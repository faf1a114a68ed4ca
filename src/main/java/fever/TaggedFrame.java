/*
 * Subclasses fix the frame id at construction and share a describeContents of 0, marking no
 * special contents.
 */
package fever;

/** ExoPlayer's Id3Frame: a metadata entry named by its ID3 frame id. */
public abstract class TaggedFrame implements MetadataEntry {
    public final String id;

    public TaggedFrame(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
