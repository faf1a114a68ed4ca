/*
 * Both fields are public, mutable and null until assigned.
 */
package fever;

import android.content.res.ColorStateList;

/** The tint of an animated Material button icon and the drawable state it is picked for. */
public final class TintState {
    public ColorStateList tintList;
    public int[] drawableState;
}
