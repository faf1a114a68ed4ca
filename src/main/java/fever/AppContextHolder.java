package fever;

import android.app.Application;
import android.content.Context;

/**
 * The application's context, localized by DramaApp.attachBaseContext, for code that has no context
 * of its own.
 */
public final class AppContextHolder {
    public static Context context;
    public static Application application;

    private AppContextHolder() {
    }

    public static Context getContext() {
        return context;
    }

    public static Context getAppContext() {
        return context;
    }

    public static RevenueReporter getRevenueReporter() {
        return RevenueReporter.INSTANCE;
    }
}
