/*
 * Open for subclassing, unlike the other context holders; the context is final.
 */
package fever;

import android.content.Context;

/** Holds the context that a Launcher starts from. */
public class ContextHolder2 {
    public final Context context;

    public ContextHolder2(Context context) {
        this.context = context;
    }
}
