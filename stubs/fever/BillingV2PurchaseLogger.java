package fever;

import android.content.Context;

/** Stand-in for the Facebook SDK's Play Billing v2+ purchase logger (no billing library here): nothing to log. */
public final class BillingV2PurchaseLogger {
    private BillingV2PurchaseLogger() {
    }

    public static void startLogging(Context context) {
    }
}
