/*
 * Exposes the kotlinx cancellable continuation to Kotlin callers through public wrappers around
 * its internal setup and result methods.
 */
package fever;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * kotlinx's CancellableContinuationImpl (published for inline code) handed on to Kotlin code, which
 * cannot call its internal members: initCancellable() is initCancellability, result() getResult.
 */
public class CancellableSuspension<T> extends CancellableContinuationImpl<T> {
    public CancellableSuspension(int resumeMode, Continuation<? super T> delegate) {
        // The arguments are swapped into the superclass's order, delegate first, then the resume
        // mode.
        super(delegate, resumeMode);
    }

    public final void initCancellable() {
        initCancellability();
    }

    public final Object result() {
        return getResult();
    }
}
