package fever;

/** Shared default-values object that DefaultsHolder exposes as DEFAULTS. */
public final class DefaultValues {
    public static final DefaultValues INSTANCE = new DefaultValues();

    private DefaultValues() {
    }
}
