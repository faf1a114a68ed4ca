/*
 * Resumes SuspendOwner.process after a suspension. It stores the result, sets the top bit of
 * resultState, and calls process again with null and itself.
 */
package fever;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends ContinuationBase2 {
   public PageScope pageScope;
   public Object result;
   public int resultState;
   public final SuspendOwner this$0;

   public SuspendContinuation2(SuspendOwner this$0, Continuation completion) {
      super(completion);
      this.this$0 = this$0;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultState |= 0x80000000;
      return this.this$0.process(null, this);
   }
}
