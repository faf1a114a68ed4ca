/*
 * The value comes from invoking the lazy value, and the property argument plays no part.
 */
package fever;

/** Reads a property delegated to a lazy value (kotlin-reflect's storage getValue). */
public final class DelegateAccess {
    private DelegateAccess() {
    }

    public static Object getValue(LazyValue lazyValue, Object property) {
        return lazyValue.invoke();
    }
}
