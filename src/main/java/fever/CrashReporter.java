/*
 * Records objects that threw, in a weak set, while reporting is enabled, and lets callers check
 * whether an object has crashed.
 */
package fever;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class CrashReporter {
    /**
     * Backed by a WeakHashMap, so an entry disappears once its object is garbage collected, and
     * the set never keeps a crashed object alive.
     */
    public static final Set crashedObjects = Collections.newSetFromMap(new WeakHashMap());
    public static boolean enabled;

    /**
     * Does nothing while enabled is false, so objects are only recorded after enabled is set. The
     * report is analyzed and saved only when the further condition on the next lines also holds.
     */
    public static final void markCrashed(Object o, Throwable th) {
        Checks.checkNotNullParameter(o, "o");
        if (!enabled) {
            return;
        }
        crashedObjects.add(o);
        HashSet hashSet = com.facebook.w.a_4;
        if (com.facebook.t0.c()) {
            AppUtils.analyzeException(th);
            CrashReportBuilder.build(th, ReportType.CrashShield).save();
        }
    }

    /**
     * Same result as wasCrashed.
     */
    public static final boolean isDisabled(Object o) {
        return wasCrashed(o);
    }

    public static final void handleThrowable(Object o, Throwable th) {
        markCrashed(o, th);
    }

    public static final boolean wasCrashed(Object o) {
        Checks.checkNotNullParameter(o, "o");
        return crashedObjects.contains(o);
    }
}
