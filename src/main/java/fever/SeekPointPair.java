/*
 * Immutable pair of timestamp positions set once at construction; the class adds no checks or
 * ordering between first and second.
 */
package fever;

/** ExoPlayer's SeekMap.SeekPoints: the seek points at or before, and after, a seek time. */
public final class SeekPointPair {
    public final TimestampPosition first;
    public final TimestampPosition second;

    public SeekPointPair(TimestampPosition first, TimestampPosition second) {
        this.first = first;
        this.second = second;
    }
}
