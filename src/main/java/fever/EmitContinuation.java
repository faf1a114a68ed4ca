/*
 * Continuation for PageEmitter.emit: on resume it records the result, sets label's sign bit and
 * re-enters emit with a null value and itself.
 */
package fever;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationBase2 {
	public Object result;
	public int label;
	public final PageEmitter owner;

	public EmitContinuation(PageEmitter pageEmitter, Continuation continuation) {
		super(continuation);
		this.owner = pageEmitter;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.owner.emit(null, this);
	}
}
