/*
 * Adds no behaviour; a subclass passes its completion straight through to ContinuationBase.
 */
package fever;

import kotlin.coroutines.Continuation;

/** The suspend-function state holder (ContinuationBase) under the other name the code extends. */
public abstract class ContinuationBase2 extends ContinuationBase {
    public ContinuationBase2(Continuation<?> completion) {
        super(completion);
    }
}
