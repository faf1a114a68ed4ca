/*
 * Interface that exposes DefaultValues.INSTANCE to its implementers as DEFAULTS.
 */
package fever;

public interface DefaultsHolder {
    public static final DefaultValues DEFAULTS = DefaultValues.INSTANCE;
}
