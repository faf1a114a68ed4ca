/*
 * Makes the protected set and setException of AbstractResolvableFuture public, so outside code can
 * complete the future. Each returns false when the future is already done.
 */
package fever;

import androidx.concurrent.futures.AbstractResolvableFuture;

/** A future completed from outside with a value or an exception (androidx's resolvable future). */
public final class ResultFuture extends AbstractResolvableFuture<Object> {
    /** Read by callers before they complete a future; carries no state. */
    public static final int marker = 0;

    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
