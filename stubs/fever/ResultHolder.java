package fever;

/** Stand-in for a service-binding internal of an SDK (no such service on this device): holds the bound identifier service. */
public final class ResultHolder {
    public Object service;
}
