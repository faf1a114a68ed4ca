/*
 * Holds a shared singleton, plus a static check that asks a value parameter whether it declares a
 * default value.
 */
package fever;

/** Shared default-values object that DefaultsHolder exposes as DEFAULTS. */
public final class DefaultValues {
    public static final DefaultValues INSTANCE = new DefaultValues();

    private DefaultValues() {
    }

    /** Whether the parameter declares a default value. */
    public static boolean hasDefault(ValueParameterNode parameter) {
        return parameter.declaresDefaultValue();
    }
}
