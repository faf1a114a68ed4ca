package fever;

/** Stand-in for a service-binding internal of an SDK (no such service on this device): holds the bound remote service. */
public final class ServiceHolder {
    public RemoteServiceInterface service;
}
