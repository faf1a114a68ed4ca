/*
 * Wraps one context, set at construction and never reassigned.
 */
package fever;

import android.content.Context;

/** The context part of a CompositeClient. */
public final class ContextSource {
    public final Context context;

    public ContextSource(Context context) {
        this.context = context;
    }
}
