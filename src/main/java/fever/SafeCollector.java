/*
 * Wraps kotlinx's internal SafeCollector and passes emit and releaseIntercepted to it unchanged.
 * That lets Kotlin code here get the context checks on each emission without using the internal
 * class directly.
 */
package fever;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * kotlinx.coroutines.flow.internal.SafeCollector (a collector that checks each emit against the
 * collecting coroutine's context), internal to kotlinx and final, handed on from here so Kotlin
 * files can build one.
 */
public final class SafeCollector<T> implements FlowCollector<T> {
    private final kotlinx.coroutines.flow.internal.SafeCollector<T> delegate;

    public SafeCollector(FlowCollector<? super T> collector, CoroutineContext collectContext) {
        this.delegate = new kotlinx.coroutines.flow.internal.SafeCollector<>(collector, collectContext);
    }

    @Override
    public Object emit(T value, Continuation<? super Unit> continuation) {
        // Returns whatever the delegate returns, which is the coroutine suspension marker when the
        // downstream collector suspends.
        return delegate.emit(value, continuation);
    }

    public void releaseIntercepted() {
        delegate.releaseIntercepted();
    }
}
