package fever;

/** Stand-in for emoji2's flatbuffer MetadataList (its Table members are protected in the served library): the emoji font's metadata table, whose field 6 is the vector of items. */
public final class GlyphMetadataList extends FlatTable {
    /** The item at [index] of the list. */
    public FlatTable list(int index) {
        // An absent item vector goes unchecked here; emoji2 returns null.
        int element = vectorStart(fieldOffset(6)) + index * 4;
        FlatTable item = new FlatTable();
        item.buffer = buffer;
        item.position = element + buffer.getInt(element);
        return item;
    }
}
