/*
 * Wraps a fixed CoroutineContext for use as a scope, and toString prints it inside
 * CoroutineScope(coroutineContext=...).
 */
package fever;

import kotlin.coroutines.CoroutineContext;

public final class ContextHolder implements CoroutineContextOwner {
   public final CoroutineContext context;

   public ContextHolder(CoroutineContext context) {
      this.context = context;
   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      return this.context;
   }

   @Override
   public final String toString() {
      return "CoroutineScope(coroutineContext=" + this.context + ')';
   }
}
