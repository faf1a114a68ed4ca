/*
 * Flow collector singleton that accepts every emitted value, discards it and returns Unit at once
 * without suspending.
 */
package fever;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NoOpCollector
implements FlowCollector {
    public static final NoOpCollector INSTANCE = new NoOpCollector();

    @Override
    public final Object emit(Object object, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
