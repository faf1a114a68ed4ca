package fever;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Facebook SDK's suggested-events prediction history (internal there): the event last predicted for each view path, kept in memory. */
public final class PredictionHistory {
    private static final Map<String, String> predictions = new HashMap<>();

    private PredictionHistory() {
    }

    /**
     * The Facebook SDK also saves the map to SharedPreferences; this stub keeps it only in memory.
     */
    public static synchronized void addPrediction(String pathId, String event) {
        predictions.put(pathId, event);
    }
}
