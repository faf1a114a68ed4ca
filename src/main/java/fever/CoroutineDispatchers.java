/*
 * Static holder; background is read once when the class loads and is shared by every caller.
 */
package fever;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatchers that the code names. */
public final class CoroutineDispatchers {
    /** Dispatchers.IO. */
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private CoroutineDispatchers() {
    }
}
