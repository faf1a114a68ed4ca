/*
 * Plain holder for a registry's context, entry map, mode, options and enabled flag, all fixed at
 * construction. The static state object lives as long as the class, and instance is a mutable
 * static slot that stays null until assigned.
 */
package fever;

import android.content.Context;

import java.util.HashMap;

/** The one registry that ServiceFactory hands out for every type other than 0, 1 and 2. */
public final class SharedRegistry {
    public static final RegistryState state = new RegistryState();
    public static SharedRegistry instance;

    public final Context context;
    public final HashMap entries;
    public final int mode;
    public final RegistryOptions options;
    public final boolean enabled;

    public SharedRegistry(Context context, HashMap entries, int mode, RegistryOptions options, boolean enabled) {
        this.context = context;
        this.entries = entries;
        this.mode = mode;
        this.options = options;
        this.enabled = enabled;
    }
}
