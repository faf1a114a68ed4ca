/*
 * Single-method factory that turns an OpenHelperConfig into an OpenHelper.
 */
package fever;

public interface OpenHelperFactory {
    OpenHelper create(OpenHelperConfig configuration);
}
