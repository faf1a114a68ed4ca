package fever;

/** Stand-in for a Firebase SDK internal (the code names it here; no counterpart served under this name): an availability callback that does nothing. */
public final class NoOpHandler implements AvailabilityHandler {
    public final int kind;

    public NoOpHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAvailable(ValueProvider provider) {
    }
}
