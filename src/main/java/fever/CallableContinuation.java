/*
 * Coroutine body that runs a Callable and reports the outcome to a CancellableContinuation. invoke
 * builds a fresh copy through create and starts it with Unit. invokeSuspend then calls the
 * Callable once and resumes the waiting continuation with either its return value or a failure
 * wrapping what it threw. The body never returns COROUTINE_SUSPENDED; it always finishes with
 * Unit.
 */
package fever;

import java.util.concurrent.Callable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;

public final class CallableContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Callable callable;
   public final CancellableContinuation callback;

   public CallableContinuation(Callable callable, CancellableContinuation callback, Continuation continuation) {
      super(2, continuation);
      this.callable = callable;
      this.callback = callback;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new CallableContinuation(this.callable, this.callback, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      CallableContinuation block = (CallableContinuation)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      block.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Continuation callback = this.callback;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was started with a failed result, before the Callable gets to
      // run.
      ResultKt.throwOnFailure(result);
      try {
         callback.resumeWith(this.callable.call());
      } catch (Throwable e) {
         // Catching Throwable rather than Exception means Errors raised by the Callable also reach
         // the waiting side as failures instead of escaping here.
         callback.resumeWith(ResultKt.createFailure(e));
      }
      return Unit.INSTANCE;
   }
}
