package fever;

import java.nio.ByteBuffer;

/** Stand-in for emoji2's flatbuffer Table (its buffer, position and field lookup are protected in the served library): a table at a position of a little-endian buffer. */
public class FlatTable {
    public ByteBuffer buffer;
    public int position;

    /** The offset of a field from the table's position, read from its vtable; 0 when the field is absent. */
    public int fieldOffset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }

    /** The position of the first element of the vector that the field at [offset] points to. */
    public int vectorStart(int offset) {
        offset += position;
        return offset + buffer.getInt(offset) + 4;
    }

    /** The element count of the vector that the field at [offset] points to. */
    public int vectorLength(int offset) {
        offset += position;
        return buffer.getInt(offset + buffer.getInt(offset));
    }
}
