/*
 * Only the context differs between instances. Every config starts with a new empty entry map and
 * new options, and enabled and mode are fixed at true and 0.
 */
package fever;

import android.content.Context;

import java.util.HashMap;

/** What a SharedRegistry is built from: its context, entries (none at first), mode and options. */
public final class RegistryConfig {
    public final Context context;
    public final HashMap entries = new HashMap();
    public final RegistryOptions options = new RegistryOptions();
    public final boolean enabled = true;
    public final int mode = 0;

    public RegistryConfig(Context context) {
        this.context = context;
    }
}
