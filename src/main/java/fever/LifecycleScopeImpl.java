package fever;

import kotlin.coroutines.CoroutineContext;

public final class LifecycleScopeImpl implements LifecycleEventListener, CoroutineScope {
   public final Lifecycle lifecycle;
   public final CoroutineContext scopeContext;

   public LifecycleScopeImpl(Lifecycle lifecycle, CoroutineContext scopeContext) {
      NullChecks.checkNotNullParameter(scopeContext, "coroutineContext");
      this.lifecycle = lifecycle;
      this.scopeContext = scopeContext;
      // A lifecycle that is already destroyed cancels the context at once, so no work can start in
      // this scope.
      if (((LifecycleRegistry)lifecycle).state == LifecycleState.DESTROYED) {
         ListUtils.cancel(scopeContext, null);
      }

   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      return this.scopeContext;
   }

   @Override
   public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
      Lifecycle lifecycle = this.lifecycle;
      // Reaching DESTROYED, or any state ordered before it, removes this observer and then cancels
      // the scope's context.
      if (((LifecycleRegistry)lifecycle).state.compareTo(LifecycleState.DESTROYED) <= 0) {
         lifecycle.removeObserver(this);
         ListUtils.cancel(this.scopeContext, null);
      }

   }
}
