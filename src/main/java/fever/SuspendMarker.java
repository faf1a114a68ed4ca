/*
 * Holds one shared constant, the runtime's handle that needs no disposal.
 */
package fever;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.NonDisposableHandle;

/** Marker values of the coroutine runtime. */
public final class SuspendMarker {
    /**
     * Only constants live here, so the private constructor keeps instances from being made.
     */
    private SuspendMarker() {
    }

    /** The handle of an attach that installed nothing (kotlinx's NonDisposableHandle). */
    public static final DisposableHandle NONE = NonDisposableHandle.INSTANCE;
}
