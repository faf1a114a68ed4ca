/*
 * Holds extension fields in a SortedEntryMap, can be frozen with makeImmutable, and writes a
 * single field value by wire type through writeField. Equality and hashing look only at the map
 * contents, not at the immutable flag. clone, and makeImmutable on a map not yet frozen, complete
 * only when the map holds no entries; any entry in the sorted list or the overflow entries ends in
 * a call to Failures.unreachable followed by a throw.
 */
package fever;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class ExtensionSet {
    public static final int emptySetHash = 0;
    public boolean immutable = false;
    public final SortedEntryMap fields;

    static {
        new ExtensionSet(0);
    }

    public ExtensionSet() {
        this.fields = new SortedEntryMap(16);
    }

    /**
     * The int argument is unused; this builds an empty set that is frozen at once.
     */
    public ExtensionSet(int ignored) {
        this.fields = new SortedEntryMap(0);
        makeImmutable();
    }

    /**
     * Writes the tag for number first and then the payload, so each case below writes only the
     * value; each cast requires value to hold the matching boxed type, or a ClassCastException
     * follows.
     */
    public static void writeField(CodedOutput output, WireFieldType type, int number, Object value) throws IOException {
        // Groups take no wire type from the enum: the message is written between a tag with wire
        // type 3 and a closing tag with wire type 4, both using the same field number.
        if (type == WireFieldType.GROUP) {
            ProtoMessage message = (ProtoMessage) value;
            output.writeTag(number, 3);
            message.writeTo(output);
            output.writeTag(number, 4);
            return;
        }
        output.writeTag(number, type.wireType);
        // Ordinals outside 0 to 17 match no case, so only the tag is written.
        switch (type.ordinal()) {
            case 0:
                // Raw bit patterns keep NaN payloads as they are.
                output.writeFixed64NoTag(Double.doubleToRawLongBits(((Double) value).doubleValue()));
                break;
            case 1:
                output.writeFixed32NoTag(Float.floatToRawIntBits(((Float) value).floatValue()));
                break;
            case 2:
                output.writeUInt64NoTag(((Long) value).longValue());
                break;
            case 3:
                output.writeUInt64NoTag(((Long) value).longValue());
                break;
            case 4:
                output.writeInt32NoTag(((Integer) value).intValue());
                break;
            case 5:
                output.writeFixed64NoTag(((Long) value).longValue());
                break;
            case 6:
                output.writeFixed32NoTag(((Integer) value).intValue());
                break;
            case 7:
                output.writeRawByte(((Boolean) value).booleanValue() ? (byte) 1 : (byte) 0);
                break;
            case 8:
                if (value instanceof ByteSequence) {
                    output.writeBytesNoTag((ByteSequence) value);
                    break;
                } else {
                    output.writeStringNoTag((String) value);
                    break;
                }
            case 9:
                ((ProtoMessage) value).writeTo(output);
                break;
            case 10:
                output.writeMessageNoTag((ProtoMessage) value);
                break;
            case 11:
                if (value instanceof ByteSequence) {
                    output.writeBytesNoTag((ByteSequence) value);
                    break;
                } else {
                    output.writeByteArrayNoTag((byte[]) value, ((byte[]) value).length);
                    break;
                }
            case 12:
                output.writeUInt32NoTag(((Integer) value).intValue());
                break;
            case 13:
                output.writeInt32NoTag(((Integer) value).intValue());
                break;
            case 14:
                output.writeFixed32NoTag(((Integer) value).intValue());
                break;
            case 15:
                output.writeFixed64NoTag(((Long) value).longValue());
                break;
            case 16:
                int intValue = ((Integer) value).intValue();
                // This mapping puts small negative numbers on small unsigned values: 0 gives 0, -1
                // gives (-1) ^ (-2) = 1, 1 gives 0 ^ 2 = 2, -2 gives (-1) ^ (-4) = 3.
                output.writeUInt32NoTag((intValue >> 31) ^ (intValue << 1));
                break;
            case 17:
                long jLongValue = ((Long) value).longValue();
                // Same mapping over 64 bits, with the sign spread by the shift of 63.
                output.writeUInt64NoTag((jLongValue >> 63) ^ (jLongValue << 1));
                break;
        }
    }

    public final void makeImmutable() {
        // Calling it again is a no-op once the flag is set.
        if (this.immutable) {
            return;
        }

        SortedEntryMap fs = this.fields;
        if (!fs.immutable) {
            if (fs.entryList.size() > 0) {
                Failures.unreachable(fs.getEntryAt(0).getKey());
                throw null;
            }

            Iterator iterator = fs.getOverflowEntrySet().iterator();
            if (iterator.hasNext()) {
                Failures.unreachable(((Map.Entry) iterator.next()).getKey());
                throw null;
            }
        }

        if (!fs.immutable) {
            // Empty maps become the shared empty map and others are wrapped in unmodifiable views,
            // so later writes through these fields throw UnsupportedOperationException.
            fs.overflowEntries = fs.overflowEntries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(fs.overflowEntries);
            fs.descendingOverflowEntries = fs.descendingOverflowEntries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(fs.descendingOverflowEntries);
            fs.immutable = true;
        }
        this.immutable = true;
    }

    @Override
    public final Object clone() {
        // The copy starts mutable even when this set is frozen.
        ExtensionSet result = new ExtensionSet();
        SortedEntryMap fs = this.fields;
        if (fs.entryList.size() > 0) {
            Map.Entry h = fs.getEntryAt(0);
            Failures.unreachable(h.getKey());
            h.getValue();
            throw null;
        }
        Iterator iterator = fs.getOverflowEntrySet().iterator();
        if (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Failures.unreachable(entry.getKey());
            entry.getValue();
            throw null;
        }

        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExtensionSet)) {
            return false;
        }
        // Compares entries with contentEquals, so two sets with the same fields are equal whatever
        // their immutable flags.
        return this.fields.contentEquals(((ExtensionSet) o).fields);
    }

    @Override
    public final int hashCode() {
        return this.fields.contentHashCode();
    }
}
