/*
 * Immutable integer insets for four sides, convertible to and from android.graphics.Insets. The
 * of() factory and fromInsets return one shared EMPTY instance for all-zero values and a new
 * object otherwise. union() combines two sets side by side. equals, hashCode and toString work on
 * the four sides.
 */
package fever;

import android.graphics.Insets;

public final class Insets2 {

    public static final Insets2 EMPTY = new Insets2(0, 0, 0, 0);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Insets2(int i, int i2, int i3, int i4) {
        this.left = i;
        this.top = i2;
        this.right = i3;
        this.bottom = i4;
    }

    /**
     * Takes the larger value on each side; e.g. (1,5,0,2) and (3,2,0,2) give (3,5,0,2). A null
     * argument throws NullPointerException on field access.
     */
    public static Insets2 union(Insets2 insets, Insets2 insets2) {
        return of(Math.max(insets.left, insets2.left), Math.max(insets.top, insets2.top), Math.max(insets.right, insets2.right), Math.max(insets.bottom, insets2.bottom));
    }

    public static Insets2 of(int i, int i2, int i3, int i4) {
        // Reusing EMPTY saves an allocation, but callers must still compare with equals, since the
        // constructor can create other all-zero objects.
        return (i == 0 && i2 == 0 && i3 == 0 && i4 == 0) ? EMPTY : new Insets2(i, i2, i3, i4);
    }

    public static Insets2 fromInsets(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public final Insets toInsets() {
        return Insets.of(this.left, this.top, this.right, this.bottom);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Insets2.class != obj.getClass()) {
            return false;
        }
        Insets2 insets = (Insets2) obj;
        if (this.bottom != insets.bottom) {
            return false;
        }
        if (this.left != insets.left) {
            return false;
        }
        if (this.right != insets.right) {
            return false;
        }
        return this.top == insets.top;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 mix; e.g. (1,2,3,4) gives ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Insets{left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", bottom=");
        // The closing part of the text comes from StringHelper.finish, which is given the builder,
        // the bottom value and the closing brace.
        return StringHelper.finish(sb, this.bottom, '}');
    }
}
