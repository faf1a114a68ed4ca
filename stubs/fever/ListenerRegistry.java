package fever;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for Glide's SingletonConnectivityReceiver (no counterpart served under this name): the connectivity listeners, guarded by this object. */
public final class ListenerRegistry {
    public final Set<ToggleListener> listeners = new HashSet<>();
}
