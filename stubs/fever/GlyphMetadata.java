package fever;

/** Stand-in for emoji2's TypefaceEmojiRasterizer (its constructor is package-private in the served library): one emoji of a metadata repo (fever.AidlServiceHelper), by index. */
public final class GlyphMetadata {
    public final AidlServiceHelper repo;
    public final int index;

    public GlyphMetadata(AidlServiceHelper repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    /** The emoji's metadata item; its field 16 is the vector of codepoints. */
    public FlatTable getItem() {
        return ((GlyphMetadataList) repo.context).list(index);
    }

    public int getCodepointsLength() {
        FlatTable item = getItem();
        int offset = item.fieldOffset(16);
        return offset != 0 ? item.vectorLength(offset) : 0;
    }

    public int getCodepointAt(int i) {
        FlatTable item = getItem();
        int offset = item.fieldOffset(16);
        return offset != 0 ? item.buffer.getInt(item.vectorStart(offset) + i * 4) : 0;
    }
}
