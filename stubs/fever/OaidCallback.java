package fever;

/** Stand-in for a service-binding internal of an SDK (no such service on this device): told the OAID, or the error of asking for it. */
public interface OaidCallback {
    void onResult(String oaid, boolean trackLimited);

    void onError(String message);
}
