/*
 * Keeps a single final reference to the Provider given at construction.
 */
package fever;

public final class ProviderHolder {
    public final Provider provider;

    public ProviderHolder(Provider provider) {
        this.provider = provider;
    }
}
