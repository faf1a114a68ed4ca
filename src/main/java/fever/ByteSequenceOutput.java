/*
 * Collects written bytes in memory and snapshots them as a ByteSequence, synchronized like the
 * stream's own writes so the copy is consistent.
 */
package fever;

import java.io.ByteArrayOutputStream;

/** An output stream that collects what is written into a ByteSequence. */
public final class ByteSequenceOutput extends ByteArrayOutputStream {
    public synchronized ByteSequence toByteSequence() {
        return new ByteSequence(toByteArray());
    }
}
