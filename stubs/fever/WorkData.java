package fever;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for WorkManager's Data (WorkManager is not served here): the key-value pairs of a work's input, output or progress. */
public class WorkData {
    public final Map<String, Object> values = new HashMap<>();

    @Override
    public String toString() {
        return "Data " + values;
    }
}
