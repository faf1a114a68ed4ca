/*
 * Decides whether activity tracking for prediction events runs, based on event names loaded from
 * remote settings. The method loadSettings reads a settings string and fills two shared name sets
 * through parseEventNames. It then opens the model store in the cache directory and re-checks the
 * current activity through onActivityResumed. The method onActivityResumed starts tracking only
 * when the module is initialized, the model store is enabled and either set has entries; otherwise
 * it stops tracking. Every entry point first checks CrashReporter and returns early once its class
 * or instance has been marked as crashed, so a single failure disables that path.
 */
package fever;

import android.app.Activity;

import java.io.File;
import java.lang.ref.Reference;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PredictionEventsManager {
    public static final PredictionEventsManager instance = new PredictionEventsManager();
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Insertion-ordered and never cleared here, so names from repeated parses add up and
     * duplicates collapse.
     */
    public static final LinkedHashSet<String> productionEvents = new LinkedHashSet<>();
    public static final LinkedHashSet<String> eligibleForPredictionEvents = new LinkedHashSet<>();

    public static final synchronized void initialize() {
        // Skips the work once this class has been marked crashed; any throwable raised while
        // submitting the load task marks it, which stops later calls.
        if (CrashReporter.wasCrashed(PredictionEventsManager.class)) return;
        try {
            com.facebook.w.d().execute(PredictionLoadTask.instance);
        } catch (Throwable th) {
            CrashReporter.markCrashed(PredictionEventsManager.class, th);
        }
    }

    public static final void onActivityResumed(Activity activity) {
        if (CrashReporter.wasCrashed(PredictionEventsManager.class)) return;
        try {
            NullChecks.checkNotNullParameter(activity, "activity");
            try {
                // A failure while reading the model store falls through to stop tracking
                checkEnabled:
                {
                    // Tracking needs the initialized flag set and a model store that has not been
                    // marked crashed; if either fails, control drops to stopTracking.
                    if (initialized.get() && !CrashReporter.wasCrashed(PredictionModelStore.class)) {
                        boolean enabled;
                        try {
                            enabled = PredictionModelStore.enabled;
                        } catch (Throwable th) {
                            CrashReporter.markCrashed(PredictionModelStore.class, th);
                            break checkEnabled;
                        }
                        // Both sets being empty counts as having nothing to predict, so tracking
                        // stops even when the store is enabled.
                        if (enabled && !(productionEvents.isEmpty() && eligibleForPredictionEvents.isEmpty())) {
                            HashMap config = EventConfigHolder.configMap;
                            RecordInserter.startTracking(activity);
                            return;
                        }
                    }
                }
                HashMap config2 = EventConfigHolder.configMap;
                // Runs in every case that does not start tracking, including a failed read of the
                // enabled flag. Exceptions from either call are swallowed below, so a resume never
                // throws.
                RecordInserter.stopTracking(activity);
            } catch (Exception ignored) {
            }
        } catch (Throwable th2) {
            CrashReporter.markCrashed(PredictionEventsManager.class, th2);
        }
    }

    public final void loadSettings() {
        if (CrashReporter.wasCrashed(this)) return;
        try {
            com.facebook.internal.w settings = com.facebook.internal.y.f(com.facebook.w.c(), false);
            String str = null;
            if (settings != null) {
                str = settings.k;
            }
            // A null settings object or a null string ends the load without touching the name sets
            // or the model store.
            if (str != null) {
                parseEventNames(str);
                if (!productionEvents.isEmpty() || !eligibleForPredictionEvents.isEmpty()) {
                    File file = CacheFileProvider.getDirectory();
                    // The model store is opened only when a cache directory is available; without
                    // one, no tracking check runs.
                    if (file != null) {
                        PredictionModelStore.initialize(file);
                        Reference reference = CurrentActivityHolder.currentActivityRef;
                        Activity activity = null;
                        // The activity is held through a reference that may be unset or already
                        // cleared. In either case the re-check is skipped until the next resume.
                        if (reference != null) {
                            activity = (Activity) reference.get();
                        }
                        if (activity != null) {
                            onActivityResumed(activity);
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        } catch (Throwable th) {
            CrashReporter.markCrashed(this, th);
        }
    }

    public final void parseEventNames(String str) {
        if (CrashReporter.wasCrashed(this)) return;
        try {
            // Malformed JSON throws a JSONException, which is swallowed. Names added before the
            // failure stay in the sets.
            JSONObject jSONObject = new JSONObject(str);
            int i = 0;
            if (jSONObject.has("production_events")) {
                JSONArray jSONArray = jSONObject.getJSONArray("production_events");
                int length = jSONArray.length();
                // For input like {"production_events":["a","b","a"]} this adds a and b once each,
                // keeping that order.
                for (int i2 = 0; i2 < length; i2++) {
                    Set set = productionEvents;
                    String string = jSONArray.getString(i2);
                    NullChecks.checkNotNullExpressionValue(string, "jsonArray.getString(i)");
                    set.add(string);
                }
            }
            if (jSONObject.has("eligible_for_prediction_events")) {
                JSONArray jSONArray2 = jSONObject.getJSONArray("eligible_for_prediction_events");
                int length2 = jSONArray2.length();
                // Reuses the counter declared above, which is still zero because the first loop
                // keeps its own index.
                while (i < length2) {
                    Set set2 = eligibleForPredictionEvents;
                    String string2 = jSONArray2.getString(i);
                    NullChecks.checkNotNullExpressionValue(string2, "jsonArray.getString(i)");
                    set2.add(string2);
                    i++;
                }
            }
        } catch (Exception ignored) {
        } catch (Throwable th) {
            CrashReporter.markCrashed(this, th);
        }
    }
}
