package fever;

/** Stand-in for a service-binding internal of an SDK (no such service on this device): the first transaction code of the OpenID service. */
public final class OpenIdChannel {
    public static final int transactionCode = 1;

    private OpenIdChannel() {
    }
}
