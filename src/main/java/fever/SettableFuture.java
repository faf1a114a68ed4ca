/*
 * Wraps an androidx ResolvableFuture, and completion, waiting and listeners all go to that
 * delegate. set, setException and cancel write value only after the delegate has accepted the
 * completion. A second attempt to complete therefore returns false and leaves value as it was.
 */
package fever;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The code's settable future (its copy of AbstractFuture): completed once by set, setException,
 * setFuture or cancel. value holds what it was completed with, an Outcome once cancelled.
 */
public class SettableFuture<V> implements ListenableFuture<V> {
    public final ResolvableFuture<V> delegate = ResolvableFuture.create();
    public volatile Object value;

    public boolean set(V result) {
        // The delegate refuses once it is done, which keeps a late call from overwriting value.
        if (!delegate.set(result)) {
            return false;
        }
        value = result;
        return true;
    }

    public boolean setException(Throwable failure) {
        if (!delegate.setException(failure)) {
            return false;
        }
        value = failure;
        return true;
    }

    public boolean setFuture(ListenableFuture<? extends V> future) {
        return delegate.setFuture(future);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (!delegate.cancel(mayInterruptIfRunning)) {
            return false;
        }
        // With FutureFlags.generateCauses set, each cancel gets its own Outcome with a new
        // CancellationException. Otherwise mayInterruptIfRunning picks one of the two shared
        // Outcomes; for example, cancel(true) stores Outcome.ON.
        value = FutureFlags.generateCauses
                ? new Outcome(mayInterruptIfRunning, new CancellationException("Future.cancel() was called."))
                : mayInterruptIfRunning ? Outcome.ON : Outcome.OFF;
        return true;
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        // Blocks until the delegate completes; a cancelled future throws CancellationException and
        // a failed one throws ExecutionException.
        return delegate.get();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }
}
