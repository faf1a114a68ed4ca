/*
 * Wraps a byte array by value: the constructor and toByteArray both clone, so neither the caller's
 * array nor a returned one can alter the contents, and equality and hashing compare the bytes.
 */
package fever;

import java.util.Arrays;

/** An immutable run of bytes (protobuf's ByteString under the name the code uses). */
public final class ByteSequence {
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);

    private final byte[] bytes;

    public ByteSequence(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteSequence && Arrays.equals(bytes, ((ByteSequence) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
