/*
 * Mutable holder for a start and an end, both longs.
 */
package fever;

public final class TimeRange {
    public long start;
    public long end;
}
