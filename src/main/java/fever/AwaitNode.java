/*
 * Holds one mutable disposable handle, null until it is assigned.
 */
package fever;

import kotlinx.coroutines.DisposableHandle;

/** A waiter of awaitAll on one deferred, holding the handle of its completion handler. */
public class AwaitNode {
    public DisposableHandle handle;
}
