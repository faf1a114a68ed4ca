package fever;

/** Stand-in for a Firebase SDK internal (the code names it here; no counterpart served under this name): told when a deferred value becomes available. */
public interface AvailabilityHandler {
    void onAvailable(ValueProvider provider);
}
