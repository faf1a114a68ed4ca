/*
 * Keeps the set of tracked activities behind synchronized static methods. The set is backed by a
 * WeakHashMap, so it does not keep an activity alive. An activity that is never stopped drops out
 * once it is collected.
 */
package fever;

import android.app.Activity;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Suggested-events view tracking (Facebook SDK): the activities whose views are watched. */
public class RecordInserter {
    public static final Set<Activity> trackedActivities = Collections.newSetFromMap(new WeakHashMap<>());

    public static synchronized void startTracking(Activity activity) {
        trackedActivities.add(activity);
    }

    public static synchronized void stopTracking(Activity activity) {
        trackedActivities.remove(activity);
    }
}
