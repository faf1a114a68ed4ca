package fever;

/** Stand-in for the Facebook SDK's legacy in-app purchase logger (no billing library here): nothing to log. */
public final class LegacyPurchaseLogger {
    private LegacyPurchaseLogger() {
    }

    public static void startLogging() {
    }
}
