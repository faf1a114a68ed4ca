/*
 * Parses protocol-buffer wire data one byte at a time from a stream, reading varint tags and
 * copying each field, tag included, to a CodedOutput. Callers loop on readTag until it returns 0
 * and hand each tag to skipField; readTag stores the tag in lastTag so group handling can check
 * the closing tag.
 */
package fever;

import java.io.IOException;
import java.io.InputStream;

/** Reads the protocol-buffer wire format (protobuf's CodedInputStream) from a stream. */
public final class CodedInput {
    public final InputStream in;
    public int lastTag;

    public CodedInput(InputStream in) {
        this.in = in;
    }

    private int readRawByte() throws IOException {
        int b = in.read();
        // Running out of input inside a field is an error, unlike at a tag boundary.
        if (b < 0) {
            throw new InvalidMessageException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        return b;
    }

    private long readRawVarint64() throws IOException {
        long result = 0;
        // Seven payload bits per byte, low group first: bytes 0x96 0x01 give 0x16 | 1<<7 = 150.
        // Ten bytes that all carry the continuation bit exhaust shift 63 and throw.
        for (int shift = 0; shift < 64; shift += 7) {
            int b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new InvalidMessageException("CodedInputStream encountered a malformed varint.");
    }

    /** The next field's tag, or 0 at the end of the input. */
    public int readTag() throws IOException {
        // The first byte is read directly so a clean end of input gives 0 instead of an exception.
        int first = in.read();
        if (first < 0) {
            lastTag = 0;
            return 0;
        }
        long tag = first & 0x7F;
        if ((first & 0x80) != 0) {
            // Any further tag bytes are decoded as a varint and placed above the first byte's
            // seven bits.
            tag |= readRawVarint64() << 7;
        }
        lastTag = (int) tag;
        // The field number is tag >>> 3, and zero is never valid; tag 0x02 (field 0,
        // length-delimited) throws.
        if ((lastTag >>> 3) == 0) {
            throw new InvalidMessageException("Protocol message contained an invalid tag (zero).");
        }
        return lastTag;
    }

    public int readInt() throws IOException {
        return (int) readRawVarint64();
    }

    /**
     * Copies the field with this tag to output; false for an end-group tag, which ends the
     * message.
     */
    public boolean skipField(int tag, CodedOutput output) throws IOException {
        // The wire type is the low three bits: 0 varint, 1 fixed 64-bit, 2 length-delimited, 3
        // start group, 4 end group, 5 fixed 32-bit.
        switch (tag & 7) {
            case 0: {
                long value = readRawVarint64();
                output.writeUInt32NoTag(tag);
                output.writeUInt64NoTag(value);
                return true;
            }
            case 1: {
                output.writeUInt32NoTag(tag);
                for (int i = 0; i < 8; i++) {
                    output.writeRawByte((byte) readRawByte());
                }
                return true;
            }
            case 2: {
                int length = (int) readRawVarint64();
                byte[] bytes = new byte[length];
                for (int i = 0; i < length; i++) {
                    bytes[i] = (byte) readRawByte();
                }
                output.writeUInt32NoTag(tag);
                output.writeByteArrayNoTag(bytes, length);
                return true;
            }
            case 3: {
                output.writeUInt32NoTag(tag);
                // The same field number with wire type 4, so start tag 11 (field 1) expects end
                // tag 12.
                int endTag = ((tag >>> 3) << 3) | 4;
                while (true) {
                    int inner = readTag();
                    // Stops at end of input or at the first end-group tag; a nested group consumes
                    // its own end tag through recursion, so only this group's end stops here.
                    if (inner == 0 || !skipField(inner, output)) {
                        break;
                    }
                }
                // lastTag is 0 at end of input, so an unterminated group also throws here.
                if (lastTag != endTag) {
                    throw new InvalidMessageException("Protocol message end-group tag did not match expected tag.");
                }
                output.writeUInt32NoTag(endTag);
                return true;
            }
            case 4:
                return false;
            case 5: {
                output.writeUInt32NoTag(tag);
                for (int i = 0; i < 4; i++) {
                    output.writeRawByte((byte) readRawByte());
                }
                return true;
            }
            default:
                throw new InvalidMessageException("Protocol message tag had invalid wire type.");
        }
    }
}
