/*
 * Wraps another coroutine context together with a throwable kept in the cause field. Every
 * CoroutineContext operation forwards unchanged to the delegate, so lookups and folds behave as on
 * the delegate. plus and minusKey return the delegate's result, which no longer carries this
 * wrapper or its cause.
 */
package fever;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineCancelContext implements CoroutineContext {

    public final Throwable cause;
    public final CoroutineContext delegate;

    public CoroutineCancelContext(CoroutineContext delegate, Throwable cause) {
        this.cause = cause;
        this.delegate = delegate;
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        return this.delegate.fold(obj, function2);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return this.delegate.get(key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return this.delegate.minusKey(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext joined) {
        return this.delegate.plus(joined);
    }
}
