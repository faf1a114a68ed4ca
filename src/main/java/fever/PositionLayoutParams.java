/*
 * Margin layout params with an extra int position. The constructor that copies another
 * PositionLayoutParams carries position over. Copying from plain ViewGroup.LayoutParams resets it
 * to 0, and the size and attribute constructors leave it at its default.
 */
package fever;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public abstract class PositionLayoutParams extends ViewGroup.MarginLayoutParams {
    public int position;

    public PositionLayoutParams(int width, int height) {
        super(width, height);
    }

    public PositionLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
        this.position = 0;
    }

    public PositionLayoutParams(PositionLayoutParams source) {
        super(source);
        this.position = 0;
        this.position = source.position;
    }

    public PositionLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }
}
