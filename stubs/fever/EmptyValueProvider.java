package fever;

/** Stand-in for a Firebase SDK internal (the code names it here; no counterpart served under this name): a provider with no value yet. */
public final class EmptyValueProvider implements ValueProvider {
    public final int kind;

    public EmptyValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
