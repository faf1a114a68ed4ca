package fever;

/** Statics that the code calls on Assertions. */
public final class Assertions {
    private Assertions() {
    }

    /** kotlinx's NO_VALUE symbol: a shared flow started without an initial value. */
    public static final Object NO_VALUE = kotlinx.coroutines.flow.SharedFlowKt.NO_VALUE;

    /** A builder that starts with start. */
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
