/*
 * Adapts one of three targets into a cancellation handler, chosen by kind: 0 cancels a Future, 1
 * disposes a DisposableHandle, and any other value calls a Function1 with the cause. invoke and
 * onCancel run the same action, and toString names the adapter in use. The target must have the
 * type its kind expects, or the cast throws ClassCastException.
 */
package fever;

import java.util.concurrent.Future;

import kotlinx.coroutines.DisposableHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelHandler extends CancelHandlerBase {
    public final int kind;
    public final Object target;

    public CancelHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel(Throwable cause) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // A null cause leaves the Future alone. Passing false to cancel means a task that
                // is already running is not interrupted.
                if (cause != null) {
                    ((Future) target).cancel(false);
                }
                break;
            case 1:
                ((DisposableHandle) target).dispose();
                break;
            default:
                ((Function1) target).invoke(cause);
                break;
        }
    }

    @Override
    public final Object invoke(Object cause) {
        Unit unit = Unit.INSTANCE;
        // Every kind runs onCancel and returns Unit, so the switch does not change the result.
        switch (kind) {
            case 0:
                onCancel((Throwable) cause);
                return unit;
            case 1:
                onCancel((Throwable) cause);
                return unit;
            default:
                onCancel((Throwable) cause);
                return unit;
        }
    }

    @Override
    public final String toString() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return "CancelFutureOnCancel[" + ((Future) target) + "]";
            case 1:
                return "DisposeOnCancel[" + ((DisposableHandle) target) + "]";
            default:
                return "InvokeOnCancel[" + ((Function1) target).getClass().getSimpleName() + '@' + DatabaseUtil.identityHashHex(this) + ']';
        }
    }
}
