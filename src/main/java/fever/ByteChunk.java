/*
 * Pairs a byte array with a size, both fixed at construction.
 */
package fever;

public final class ByteChunk {
    public final byte[] bytes;
    public final int size;

    public ByteChunk(byte[] bytes, int size) {
        this.bytes = bytes;
        this.size = size;
    }
}
