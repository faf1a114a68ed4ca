/*
 * Starts one of two purchase loggers depending on the major version of the billing library
 * declared in the app manifest's meta-data. Both methods return early once CrashReporter reports
 * the class as crashed, and hand any Throwable to CrashReporter instead of throwing.
 */
package fever;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BillingClientChecker {

    public static final BillingClientChecker INSTANCE = new BillingClientChecker();
    /**
     * Starts false, and this class only reads it; nothing is started until it becomes true.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static final void checkBillingAndStart() {
        if (CrashReporter.wasCrashed(BillingClientChecker.class)) {
            return;
        }

        try {
            if (initialized.get()) {
                // The V2 logger needs both a billing library of major version 2 or newer and the
                // IapLoggingLib2 check; otherwise the legacy logger starts.
                if (INSTANCE.isBillingClientV2() && com.facebook.internal.t.b(com.facebook.internal.r.IapLoggingLib2)) {
                    BillingV2PurchaseLogger.startLogging(com.facebook.w.b());
                } else {
                    LegacyPurchaseLogger.startLogging();
                }
            }
        } catch (Throwable t) {
            CrashReporter.markCrashed(BillingClientChecker.class, t);
        }
    }

    public final boolean isBillingClientV2() {
        if (CrashReporter.wasCrashed(this)) {
            return false;
        }

        try {
            Context context = com.facebook.w.b();
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo != null) {
                String version = applicationInfo.metaData.getString("com.google.android.play.billingclient.version");
                if (version == null) return false;

                // Only the first dot-separated part counts: "5.2.1" gives 5, so the method returns
                // true, while "1.1" gives 1 and returns false. A non-numeric part makes parseInt
                // throw, which the Exception catch turns into false.
                List<String> parts = StringUtils.split(version, new String[]{"."}, 3, 2);
                int majorVersion = Integer.parseInt(parts.get(0));
                if (majorVersion >= 2) {
                    return true;
                }
            }
        } catch (Exception e) {
            // A missing package, missing meta-data or malformed version counts as unsupported
        } catch (Throwable t) {
            CrashReporter.markCrashed(this, t);
        }
        return false;
    }
}
