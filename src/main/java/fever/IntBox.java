/*
 * Mutable holder for four int edges: left, top, right, bottom.
 */
package fever;

public final class IntBox {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
