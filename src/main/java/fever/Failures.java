package fever;

/** Small helpers that build failure messages and throw. */
public final class Failures {
    private Failures() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder builderOf(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /** Throws for a value that no branch handles. */
    public static void fail(Object value) {
        throw new IllegalStateException("Unexpected value: " + value);
    }
}
