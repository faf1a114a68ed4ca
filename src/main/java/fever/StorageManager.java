/*
 * Declares the single factory for lazily computed values, which wraps a computation in a
 * Function0.
 */
package fever;

import kotlin.jvm.functions.Function0;

/** Makes values computed once, on first use (kotlin-reflect's StorageManager). */
public interface StorageManager {
    Function0 createLazyValue(Function0 computable);
}
