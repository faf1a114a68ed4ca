/*
 * Receives timed events with reason codes, plus flush requests for everything, up to a time, or
 * over a range.
 */
package fever;

public interface TimestampRecorder {
    public void flush();
    public void recordEvent(long time, int reason);
    public void flushUntil(long time, int reason);
    public void flushRange(long start, long end);
}
