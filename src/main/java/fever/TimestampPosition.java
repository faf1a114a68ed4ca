/*
 * Immutable pairing of a time in microseconds with a position, compared by value; ZERO is a shared
 * instance with both fields 0.
 */
package fever;

public final class TimestampPosition {
    public static final TimestampPosition ZERO = new TimestampPosition(0, 0);
    public final long position;
    public final long timeUs;

    /**
     * The argument order is time first, then position, which is the reverse of the field
     * declarations.
     */
    public TimestampPosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TimestampPosition.class != obj.getClass()) {
            return false;
        }
        TimestampPosition other = (TimestampPosition) obj;
        return this.timeUs == other.timeUs && this.position == other.position;
    }

    @Override
    public final int hashCode() {
        // Each long is cut to its low 32 bits before mixing; for timeUs 2 and position 5 the hash
        // is 2 * 31 + 5 = 67. Values that differ only in the high bits therefore collide, which
        // equals still tells apart.
        return (((int) this.timeUs) * 31) + ((int) this.position);
    }

    @Override
    public final String toString() {
        return "[timeUs=" + this.timeUs + ", position=" + this.position + "]";
    }
}
