package fever;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * Stand-in for datastore's preference store over a delegate store (internal there), as
 * LazyInitializer kind 12 builds it: reads and updates go to the delegate.
 */
public final class DataProviderWrapper implements DataProvider {
    private final DataProvider delegate;

    public DataProviderWrapper(DataProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object updateData(Function2 transform, Continuation continuation) {
        // Passes the transform through as it is; datastore's wrapper also freezes the preferences
        // the transform returns.
        return delegate.updateData(transform, continuation);
    }

    @Override
    public Flow getData() {
        return delegate.getData();
    }
}
