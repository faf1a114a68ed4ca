package fever;

import java.util.Arrays;

/**
 * A buffer for extracting NAL units from the bitstream.
 */
public final class NalUnitBuffer {
    public int nalType;
    /**
     * The Buffer.
     */
    public byte[] buffer;
    /**
     * True if the buffer is being populated with data.
     */
    public boolean enabled;
    /**
     * The buffer size in bytes.
     */
    public int size;
    public int scanPosition;
    /**
     * The three-byte 0, 0, 1 start code.
     */
    public static final byte[] START_CODE = { 0, 0, 1 };

    /**
     * Appends bitStream[offset, limit) only while enabled; otherwise the data is dropped. Growth
     * doubles the needed size: size 100 plus 60 bytes in a 128-byte buffer grows it to 320.
     */
    public final void append(byte[] bitStream, int offset, int limit) {
        if (!enabled) {
            return;
        }

        int readLength = limit - offset;
        if (buffer.length < size + readLength) {
            buffer = Arrays.copyOf(buffer, (size + readLength) * 2);
        }
        System.arraycopy(bitStream, offset, buffer, size, readLength);
        size += readLength;
    }
}
