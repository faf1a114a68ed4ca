/*
 * Holds only the context passed in; the field is final and there are no methods.
 */
package fever;

import android.content.Context;

/** A store bound to the application context; ServiceFactory type 2 makes one per call. */
public final class ContextStore {
    public final Context context;

    public ContextStore(Context context) {
        this.context = context;
    }
}
