/*
 * Flow collector that fails on its first emit by rethrowing the stored error unchanged, checked or
 * not.
 */
package fever;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class FailureWrapper implements FlowCollector {
    public final Throwable error;

    public FailureWrapper(Throwable error) {
        this.error = error;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // emit never returns; the throw keyword only satisfies the compiler, since rethrow throws
        // on its own.
        throw rethrow(this.error);
    }

    // Throws any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
