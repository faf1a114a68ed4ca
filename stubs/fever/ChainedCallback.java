package fever;

/** Stand-in for a Firebase SDK internal (the code names it here; no counterpart served under this name): runs two availability callbacks in order. */
public final class ChainedCallback implements AvailabilityHandler {
    public final int kind;
    public final AvailabilityHandler first;
    public final AvailabilityHandler second;

    public ChainedCallback(int kind, AvailabilityHandler first, AvailabilityHandler second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onAvailable(ValueProvider provider) {
        first.onAvailable(provider);
        second.onAvailable(provider);
    }
}
