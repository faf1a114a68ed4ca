/*
 * A plain holder of a start position, an end position and a speed.
 */
package fever;

public final class TimingInfo {
    public int endPosition;
    public float speed;
    public int startPosition;
}
