/*
 * Closeable sink with one write method for each of bytes, ints, longs and strings.
 */
package fever;

import java.io.Closeable;

public interface FieldWriter extends Closeable
{
    void writeBytes(int p1, byte[] p2);

    void writeInt(int p1);

    void writeLong(int p1, long p2);

    void writeString(int p1, String p2);
}
