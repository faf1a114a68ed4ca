package fever;

/** Stand-in for a service-binding internal of an SDK (no such service on this device): the first transaction code of the Play Core remote service. */
public final class ServiceStub {
    public static final int transactionCode = 1;

    private ServiceStub() {
    }
}
