package fever;

/** Stand-in for a Firebase SDK internal (the code names it here; no counterpart served under this name): the clock owner fever.RetryBackoff takes at construction. */
public final class Platform {
    private static final Platform INSTANCE = new Platform();

    public static Platform get() {
        return INSTANCE;
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
