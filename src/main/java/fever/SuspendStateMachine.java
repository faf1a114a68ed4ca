/*
 * Holds the suspended state of one call into coroutineOwner.process: the label and the spilled
 * fields keep its locals between suspensions.
 */
package fever;

import java.io.Serializable;
import java.util.Iterator;

import kotlin.coroutines.Continuation;

public final class SuspendStateMachine extends ContinuationBase2 {
    public final CoroutineOwner coroutineOwner;
    // Locals kept alive across suspension points
    public CoroutineOwner spilledOwner;
    public Object spilledFirst;
    public Serializable spilledSerializable;
    public Object spilledSecond;
    public PendingItem spilledItem;
    public Iterator spilledIterator;
    public int label;
    public Object result;

    public SuspendStateMachine(CoroutineOwner coroutineOwner, Continuation continuation) {
        super (continuation);
        this.coroutineOwner = coroutineOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object data;
        this.result = obj;
        // Sets the sign bit of label before process is entered again with this same object; the
        // lower bits are left as they were.
        this.label |= Integer.MIN_VALUE;
        data = coroutineOwner.process(this);
        return data;
    }
}
