/*
 * Every call replaces the kept application.
 */
package fever;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the ad SDK's standalone context, which reads the advertising id (no Play services
 * here): keeps the application and hands the callback an empty id, with true on the first call.
 */
public final class StandaloneContextUtils {
    public static Application application;

    private StandaloneContextUtils() {
    }

    public static void initialize(Context context, Function2 callback) {
        boolean first = application == null;
        application = (Application) context.getApplicationContext();
        callback.invoke("", first);
    }
}
