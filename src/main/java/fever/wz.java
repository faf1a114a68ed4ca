package fever;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * kotlinx's CancellableContinuationImpl (published for inline code) handed on under the short
 * names some files use: u() initCancellability, t() getResult.
 */
public class wz<T> extends CancellableContinuationImpl<T> {
    public wz(int resumeMode, Continuation<? super T> delegate) {
        super(delegate, resumeMode);
    }

    public final void u() {
        initCancellability();
    }

    public final Object t() {
        return getResult();
    }
}
