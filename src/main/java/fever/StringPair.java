package fever;

/**
 * Immutable holder of two strings; DEFAULT_VERSION is a shared Version built from (1, 0).
 */
public final class StringPair {
    public static final Version DEFAULT_VERSION = new Version(1, 0);
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
