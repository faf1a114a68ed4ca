package fever;

/** Stand-in for the buffer that fever.AidlServiceHelper's mode 2 allocates three of (its library is not named in the code): bytes with a capacity that grows and the length in use. */
public final class GrowableBuffer {
    public byte[] data;
    public int length;

    public GrowableBuffer(int capacity, int length) {
        this.data = new byte[capacity];
        this.length = length;
    }
}
