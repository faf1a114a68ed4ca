/*
 * Continuation for SeriesViewModel.loadSeries: on resume it stores the result, sets label's top
 * bit and calls loadSeries again with itself.
 */
package fever;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationBase2 {
	public SeriesViewModel cachedOwner;
	public Object result;
	public int label;
	public final SeriesViewModel owner;

	public ResumeContinuation(SeriesViewModel seriesViewModel, Continuation continuation) {
		super(continuation);
		this.owner = seriesViewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.owner.loadSeries(this);
	}
}
