/*
 * Feeds a key and a number into a MessageDigest when a Glide option updates a cache key; type 0
 * writes a Long, and every other type writes an Integer. Type 1 gets a 4-byte buffer and every
 * other type an 8-byte one.
 */
package fever;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import com.bumptech.glide.load.Option;

public final class DigestValueWriter implements Option.CacheKeyUpdater {
    public final ByteBuffer buffer;
    public final int type;

    public DigestValueWriter(int type) {
        this.type = type;
        if (type != 1) {
            this.buffer = ByteBuffer.allocate(8);
            return;
        }
        this.buffer = ByteBuffer.allocate(4);
    }

    @Override
    public final void update(byte[] keyBytes, Object value, MessageDigest digest) {
        switch (this.type) {
            case 0: {
                Long longValue = (Long) value;
                digest.update(keyBytes);
                // The shared buffer is locked and rewound to position 0, so concurrent updates
                // cannot interleave writes and each value starts at the front; array() passes the
                // whole backing array to the digest.
                synchronized (this.buffer) {
                    ((Buffer) this.buffer).position(0);
                    digest.update(this.buffer.putLong(longValue.longValue()).array());
                    return;
                }
            }
            default: {
                Integer intValue = (Integer) value;
                // A null Integer adds nothing to the digest, not even the key bytes.
                if (intValue != null) {
                    digest.update(keyBytes);
                    synchronized (this.buffer) {
                        ((Buffer) this.buffer).position(0);
                        digest.update(this.buffer.putInt(intValue.intValue()).array());
                    }
                }
                return;
            }
        }
    }
}
