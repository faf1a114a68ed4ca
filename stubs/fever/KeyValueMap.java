package fever;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for an SDK internal that fever.DispatchingCallable names (no such SDK here): a map of metadata keys and values. */
public final class KeyValueMap {
    public final Map<String, String> entries = new HashMap<>();
}
