/*
 * Static helper that reports whether a ViewGroup clips its children to its padding. @DoNotInline
 * keeps this call in its own method.
 */
package fever;

import android.view.ViewGroup;

import androidx.annotation.DoNotInline;

public abstract class ViewGroupCompatImpl {

    @DoNotInline
    public static boolean isClipToPadding(ViewGroup viewGroup) {
        return viewGroup.getClipToPadding();
    }
}
