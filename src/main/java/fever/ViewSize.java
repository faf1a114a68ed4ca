/*
 * Immutable width-by-height pair in which -1 marks an unset side; UNSET has -1 on both sides.
 */
package fever;

public final class ViewSize {
    public static final ViewSize UNSET = new ViewSize(-1, -1);
    public final int width;
    public final int height;

    static {
        new ViewSize(0, 0);
    }

    public ViewSize(int width, int height) {
        // Each side must be -1 or non-negative: (-1, 20) passes, and (-2, 20) fails the check.
        ArgumentChecks.checkArgument((width == -1 || width >= 0) && (height == -1 || height >= 0));
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof ViewSize) {
            ViewSize viewSize = (ViewSize) obj;
            return this.width == viewSize.width && this.height == viewSize.height;
        }
        return false;
    }

    public final int hashCode() {
        int i = this.width;
        // Rotates width by 16 bits before the XOR, so swapped sizes rarely collide: 1x2 gives
        // 65536^2 = 65538, and 2x1 gives 131072^1 = 131073.
        return ((i << 16) | (i >>> 16)) ^ this.height;
    }

    public final String toString() {
        return this.width + "x" + this.height;
    }
}
