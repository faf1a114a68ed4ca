/*
 * Cancellation handler that disposes the handle of every AwaitNode it holds. It does the same work
 * whether it is reached through onCancel or through invoke as a function.
 */
package fever;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Cancellation handler that disposes the handle of every given node.
 */
public final class DisposeHandlersOnCancel extends CancellationHandler {
    public final AwaitNode[] handles;

    public DisposeHandlersOnCancel(AwaitNode[] handles) {
        this.handles = handles;
    }

    @Override
    public final void onCancel(Throwable th) { disposeAll(); }

    /** Disposes all handles in order. */
    public final void disposeAll() {
        for (AwaitNode node : handles) {
            // A node whose handle was never set throws an uninitialized-property exception. Nodes
            // after it in the array are then left undisposed.
            if (node.handle != null) {
                node.handle.dispose();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("handle");
                throw null;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Returns Unit so the handler can be called as a Kotlin function.
        disposeAll();
        return Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        return "DisposeHandlersOnCancel[" + handles + "]";
    }
}
