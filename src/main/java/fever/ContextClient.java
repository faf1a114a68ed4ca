/*
 * Keeps the context it was given as its only state, fixed for the object's life.
 */
package fever;

import android.content.Context;

/** A client bound to the application context; ServiceFactory type 0 makes one per call. */
public final class ContextClient {
    public final Context context;

    public ContextClient(Context context) {
        this.context = context;
    }
}
