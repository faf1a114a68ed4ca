package fever;

/** Stand-in for a Firebase SDK internal (the code names it here; no counterpart served under this name): a value that may arrive later; callbacks run once it has. */
public interface DeferredValue {
    void addCallback(AvailabilityHandler callback);
}
