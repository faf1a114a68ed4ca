/*
 * Encodes values in the protocol-buffer wire format straight onto the wrapped stream, with no
 * buffer of its own, so varints and fixed values go out one byte per write. Tagged writers put a
 * key before the NoTag body: the field number shifted left three bits, ORed with the wire type.
 * writeMessageNoTag first asks the message for its size, then lets the message write itself
 * through this instance.
 */
package fever;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * Writes the protocol-buffer wire format (protobuf's CodedOutputStream) to a stream: varints,
 * little-endian fixed values and length-prefixed bytes. Write failures come out unchecked.
 */
public final class CodedOutput {
    public final OutputStream out;

    public CodedOutput(OutputStream out) {
        this.out = out;
    }

    public static CodedOutput newInstance(OutputStream out, int bufferSize) {
        return new CodedOutput(out);
    }

    public static int computeIntSize(int number, int value) {
        // A negative value is written as a 64-bit varint and always takes 10 bytes; e.g. number 1
        // with value 300 gives a 1-byte key plus 2 bytes, 3 in all.
        return varintSize(number << 3) + (value >= 0 ? varintSize(value) : 10);
    }

    private static int varintSize(int value) {
        int size = 1;
        // Counts 7-bit groups: 127 fits in 1 byte and 128 needs 2, and the unsigned shift ends any
        // negative int after 5.
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    public void writeRawByte(byte value) {
        try {
            out.write(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void writeRaw(byte[] bytes, int length) {
        try {
            out.write(bytes, 0, length);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeTag(int number, int wireType) {
        writeUInt32NoTag((number << 3) | wireType);
    }

    public void writeInt(int number, int value) {
        writeTag(number, 0);
        writeInt32NoTag(value);
    }

    public void writeInt32NoTag(int value) {
        if (value >= 0) {
            writeUInt32NoTag(value);
        } else {
            // Sign-extending to long gives the ten-byte form that computeIntSize counts.
            writeUInt64NoTag(value);
        }
    }

    public void writeUInt32NoTag(int value) {
        while ((value & ~0x7F) != 0) {
            // The low seven bits go first, with the high bit set to say more bytes follow; e.g.
            // 300 writes 0xAC then 0x02.
            writeRawByte((byte) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeRawByte((byte) value);
    }

    public void writeUInt64NoTag(long value) {
        while ((value & ~0x7FL) != 0) {
            writeRawByte((byte) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeRawByte((byte) value);
    }

    public void writeFixed32NoTag(int value) {
        for (int i = 0; i < 4; i++) {
            // Least significant byte first: 0x01020304 writes 04 03 02 01.
            writeRawByte((byte) (value >> (8 * i)));
        }
    }

    public void writeFixed64NoTag(long value) {
        for (int i = 0; i < 8; i++) {
            writeRawByte((byte) (value >> (8 * i)));
        }
    }

    public void writeByteArrayNoTag(byte[] value, int length) {
        writeUInt32NoTag(length);
        writeRaw(value, length);
    }

    public void writeBytesNoTag(ByteSequence value) {
        writeByteArrayNoTag(value.toByteArray(), value.size());
    }

    public void writeRawBytes(ByteSequence value) {
        writeRaw(value.toByteArray(), value.size());
    }

    public void writeStringNoTag(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeByteArrayNoTag(bytes, bytes.length);
    }

    public void writeMessageNoTag(ProtoMessage message) {
        // The length prefix comes before the body, so getSerializedSize must equal what writeTo
        // then writes.
        writeUInt32NoTag(message.getSerializedSize());
        message.writeTo(this);
    }

    public void flush() throws IOException {
        out.flush();
    }
}
