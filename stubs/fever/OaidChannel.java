package fever;

/** Stand-in for a service-binding internal of an SDK (no such service on this device): the first transaction code of the OAID service. */
public final class OaidChannel {
    public static final int transactionCode = 1;

    private OaidChannel() {
    }
}
