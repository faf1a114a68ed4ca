package fever;

/**
 * Receives a throwable to handle.
 */
public interface ErrorListener {
    void onError(Throwable t);

    /**
     * Interface fields are implicitly public, static and final, so one instance is shared.
     */
    DefaultFactory DEFAULT_LISTENER = new DefaultFactory(6);
}
