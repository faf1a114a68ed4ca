package fever;

/**
 * Maps a time in microseconds to seek points. The duration uses the same unit.
 */
public interface SeekMap {

    /**
     * Whether seeking is supported.
     */
    boolean isSeekable();

    /**
     * @return The duration of the stream in microseconds.
     */
    long getDurationUs();

    /**
     * Returns the seek points for a seek time.
     *
     * @param timeUs A seek time in microseconds.
     * @return The corresponding {@link SeekPointPair}.
     */
    SeekPointPair getSeekPoints(long timeUs);

}
