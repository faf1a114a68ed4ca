/*
 * A static holder of three unrelated helpers: the coroutine library's no-value marker, a
 * StringBuilder started with given text, and a reflection proxy that presents a handler as a
 * WebView support library interface.
 */
package fever;

/** Statics that the code calls on Assertions. */
public final class Assertions {
    private Assertions() {
    }

    /** kotlinx's NO_VALUE symbol: a shared flow started without an initial value. */
    public static final Object NO_VALUE = kotlinx.coroutines.flow.SharedFlowKt.NO_VALUE;

    /** A builder that starts with start. */
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** androidx.webkit's boundary cast: a proxy of the support library interface over the handler. */
    public static <T> T proxyFor(Class<T> boundaryInterface, java.lang.reflect.InvocationHandler handler) {
        // The boundary reflection utility builds the proxy; T is the type of the interface class
        // passed in.
        return org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(boundaryInterface, handler);
    }
}
