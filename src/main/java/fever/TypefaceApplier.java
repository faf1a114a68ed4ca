/*
 * setPending records whether a typeface is still awaited, separately from applying one.
 */
package fever;

import android.graphics.Typeface;

/** Applies a typeface that arrived late (Material's collapsing text); true when it took effect. */
public interface TypefaceApplier {
    boolean applyTypeface(Typeface typeface);

    void setPending(boolean pending);
}
