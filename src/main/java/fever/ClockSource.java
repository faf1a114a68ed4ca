/*
 * A seek map that also reports the current position and converts a value j to a time, both in
 * microseconds.
 */
package fever;

public interface ClockSource extends SeekMap {
    long getPositionUs();

    long getTimeUs(long j);
}
