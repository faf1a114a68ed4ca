/*
 * Carries the failure that stopped a component from starting as its cause.
 */
package fever;

/** AndroidX startup's StartupException: a component could not be initialized. */
public final class StartupException extends RuntimeException {
    public StartupException(Throwable cause) {
        super(cause);
    }
}
