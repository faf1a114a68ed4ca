/*
 * Coroutine scope tied to a Lifecycle: its context is cancelled once the lifecycle is seen at
 * DESTROYED, whether at construction or on a later state change. After a later cancel the object
 * also unregisters itself as an observer. Registration itself is not done here.
 */
package fever;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class LifecycleScopeImpl implements LifecycleEventObserver, CoroutineScope {
   public final Lifecycle lifecycle;
   public final CoroutineContext scopeContext;

   public LifecycleScopeImpl(Lifecycle lifecycle, CoroutineContext scopeContext) {
      NullChecks.checkNotNullParameter(scopeContext, "coroutineContext");
      this.lifecycle = lifecycle;
      this.scopeContext = scopeContext;
      // The cast assumes a LifecycleRegistry, so any other Lifecycle throws ClassCastException.
      if (((LifecycleRegistry)lifecycle).getCurrentState() == Lifecycle.State.DESTROYED) {
         ListUtils.cancel(scopeContext, null);
      }

   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      return this.scopeContext;
   }

   @Override
   public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      Lifecycle lifecycle = this.lifecycle;
      // DESTROYED is the lowest Lifecycle.State, so compareTo <= 0 holds only once the lifecycle
      // is destroyed.
      if (((LifecycleRegistry)lifecycle).getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
         lifecycle.removeObserver(this);
         ListUtils.cancel(this.scopeContext, null);
      }

   }
}
