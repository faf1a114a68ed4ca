package fever;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FutureHolder implements ListenableResult {
    public final SettableResult future;

    /**
     * Every method reads or changes future; the callback registered on source is given this
     * holder.
     */
    public FutureHolder(CompletionSource source) {
        this.future = new SettableResult();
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
    public Object get() throws InterruptedException {
        return this.future.get();
    }

    @Override
    public boolean isCancelled() {
        // Reads future.state directly instead of delegating. Cancelled means the state holds an
        // Outcome.
        return this.future.state instanceof Outcome;
    }

    @Override
    public boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return this.future.get(timeout, unit);
    }
}
