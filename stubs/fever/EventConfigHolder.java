package fever;

import java.util.HashMap;

/** Stand-in for a Facebook SDK internal (suggested events): the event config map the code reads; no config is fetched offline. */
public final class EventConfigHolder {
    public static final HashMap configMap = new HashMap();

    private EventConfigHolder() {
    }
}
