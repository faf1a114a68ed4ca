/*
 * Exposes a SettableFuture through the ListenableFuture interface and registers a callback object
 * with a CompletionSource at construction. The listener, cancel, get and isDone calls forward to
 * that future unchanged, while isCancelled inspects the future's stored value.
 */
package fever;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FutureHolder implements ListenableFuture {
    public final SettableFuture future;

    public FutureHolder(CompletionSource source) {
        this.future = new SettableFuture();
        // future is assigned before this line, so the callback object receives a holder whose
        // future already exists.
        source.addCallback(new CaseLambda(this, 1));
    }

    @Override
    public void addListener(Runnable runnable, Executor executor) {
        this.future.addListener(runnable, executor);
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        return this.future.cancel(mayInterrupt);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return this.future.get();
    }

    @Override
    public boolean isCancelled() {
        // Reads future.value directly instead of delegating. Cancelled means the state holds an
        // Outcome.
        return this.future.value instanceof Outcome;
    }

    @Override
    public boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.future.get(timeout, unit);
    }
}
