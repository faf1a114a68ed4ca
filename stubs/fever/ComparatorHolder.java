package fever;

/** Stand-in holding the ComparatorState singleton (no counterpart under this name). */
public final class ComparatorHolder {
    public static final ComparatorState instance = new ComparatorState();

    private ComparatorHolder() {
    }
}
