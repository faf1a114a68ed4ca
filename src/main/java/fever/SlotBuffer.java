/*
 * Holds a coroutine context and two parallel arrays of equal capacity, for values and their
 * waiters; size starts at 0 and is not changed here.
 */
package fever;

import kotlin.coroutines.CoroutineContext;

public final class SlotBuffer {
   public final CoroutineContext context;
   public int size;
   public final Object[] values;
   public final SlotWaiter[] waiters;

   public SlotBuffer(CoroutineContext context, int capacity) {
      this.context = context;
      this.values = new Object[capacity];
      this.waiters = new SlotWaiter[capacity];
   }
}
