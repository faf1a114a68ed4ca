/*
 * Folds a coroutine context's elements in one of three ways chosen by kind: counting the
 * thread-state elements, finding the first one, or collecting each one's saved thread state into a
 * buffer. The three shared constants are reusable, stateless folders; state lives only in the
 * accumulator passed in.
 */
package fever;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class FoldOperation extends LambdaBase implements Function2 {
    
    /**
     * Kind 0, handled by case 0 below.
     */
    public static final FoldOperation COUNT_FOLD = new FoldOperation(0);
    
    /**
     * Kind 1, handled by case 1.
     */
    public static final FoldOperation FIND_FOLD = new FoldOperation(1);
    
    /**
     * Kind 2, which lands in the default branch, as does any other kind value.
     */
    public static final FoldOperation COLLECT_FOLD = new FoldOperation(2);
    
    public final int kind;
    
    public FoldOperation(final int n) {
        super(2);
        this.kind = n;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        Integer value = null;
        switch (kind) {
            default: {
                // Precondition: the buffer's arrays must have room for each matching element,
                // since size is used as the write index without a bounds check. Each match stores
                // the value from updateThreadState at values[size] and the element itself at
                // waiters[size], then advances size, keeping both arrays aligned by index.
                final SlotBuffer buffer = (SlotBuffer)o;
                final CoroutineElement element = (CoroutineElement)o2;
                if (element instanceof ThreadStateElement) {
                    final ThreadStateElement st = (ThreadStateElement)element;
                    final CoroutineContext context = buffer.context;
                    final ThreadLocalStateElement stateElement = (ThreadLocalStateElement)st;
                    final int size = buffer.size;
                    buffer.values[size] = stateElement.updateThreadState(context);
                    buffer.size = size + 1;
                    buffer.waiters[size] = stateElement;
                }
                return buffer;
            }
            case 1: {
                // Keeps the first thread-state element seen: once the accumulator is non-null it
                // is returned unchanged.
                final ThreadStateElement current = (ThreadStateElement)o;
                final CoroutineElement element = (CoroutineElement)o2;
                ThreadStateElement found;
                if (current != null) {
                    found = current;
                }
                else if (element instanceof ThreadStateElement) {
                    found = (ThreadStateElement)element;
                }
                else {
                    found = null;
                }
                return found;
            }
            case 0: {
                final CoroutineElement element2 = (CoroutineElement)o2;
                Object o3 = o;
                // Non-matching elements leave the accumulator as is. For a match, an Integer
                // accumulator n becomes n + 1, and a non-Integer one (such as null) is read as 1
                // and becomes 2; an Integer 0 is replaced by the element itself.
                if (element2 instanceof ThreadStateElement) {
                    if (o instanceof Integer) {
                        value = (Integer)o;
                    }
                    int intValue = 1;
                    if (value != null) {
                        intValue = value;
                    }
                    int n = intValue + 1;
                    o3 = element2;
                    if (intValue != 0) {
                        o3 = n;
                    }
                    return o3;
                }
                return o;
            }
        }
    }
}
