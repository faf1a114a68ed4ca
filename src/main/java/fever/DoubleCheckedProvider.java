/*
 * Lazily computes one value from the wrapped object and caches it in a volatile field, using
 * double-checked locking. Both accessors share the same cache, so whichever runs first fixes the
 * value the other returns.
 */
package fever;

public final class DoubleCheckedProvider implements Provider {

    public volatile Object cachedValue;
    public final Object provider;

    /**
     *
     * @param provider Expects Provider or FactoryProvider
     */
    public DoubleCheckedProvider(Object provider) {
        this.provider = provider;
    }

    public final Factory getValueOrDefault() {
        if (cachedValue == null) {
            synchronized(this) {
                if (cachedValue == null) {
                    // Here the wrapped object is read as a FactoryProvider; a null result becomes
                    // DefaultFactory(5), so this path never caches null.
                    cachedValue = ((FactoryProvider) provider).create();
                }
                if (cachedValue == null) {
                    cachedValue = new DefaultFactory(5);
                }
            }
        }
        return (Factory) cachedValue;
    }

    @Override
    public final Object get() {
        if (cachedValue == null) {
            synchronized(this) {
                if (cachedValue == null) {
                    // Here the wrapped object is read as a Provider instead; a null value throws,
                    // which leaves the cache empty for a later retry.
                    Object value = ((Provider) provider).get();
                    ResultKt.checkNotNull(value, "Argument must not be null");
                    cachedValue = value;
                }
            }
        }
        return cachedValue;
    }
}
