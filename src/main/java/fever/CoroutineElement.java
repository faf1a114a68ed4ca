package fever;

import kotlin.coroutines.CoroutineContext;

/** An element of a coroutine context. */
public interface CoroutineElement extends CoroutineContext.Element {
}
