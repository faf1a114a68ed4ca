/*
 * Returning the replaced state gives a caller what it needs to restore the thread afterwards.
 */
package fever;

import kotlin.coroutines.CoroutineContext;

/** A thread-state element that sets its state for [context] and returns the state it replaced. */
public interface ThreadLocalStateElement extends ThreadStateElement, SlotWaiter {
    Object updateThreadState(CoroutineContext context);
}
