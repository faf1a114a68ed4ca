package fever;

import android.view.View;
import android.view.WindowInsets;

/**
 * Stand-in for androidx.core's WindowInsetsCompat as these files use it (its implementation field
 * and factory are package-private there): wraps platform insets in the implementation for this
 * API level; with no platform insets it holds an empty implementation.
 */
public class InsetsCompat {
    public final WindowInsetsImplApi20 store;

    public InsetsCompat() {
        this.store = new WindowInsetsImplApi20(this, null);
    }

    public InsetsCompat(WindowInsets insets) {
        this.store = new GestureAwareInsets(this, insets);
    }

    /** The view is not consulted here: root-view bounds are not copied. */
    public static InsetsCompat wrap(View view, WindowInsets insets) {
        return new InsetsCompat(insets);
    }
}
