/*
 * Abstract base holding a mutable horizontal and vertical float pair.
 */
package fever;

public abstract class FloatPoint {
    public float horizontal;
    public float vertical;
}
