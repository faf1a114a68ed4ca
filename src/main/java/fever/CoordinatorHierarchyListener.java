/*
 * Relays a CoordinatorLayout's child add and remove notifications to the layout's s listener when
 * one is set. On removal it first calls p(2) on the layout, so that call always happens before the
 * relayed listener sees the change.
 */
package fever;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
   public final CoordinatorLayout coordinatorLayout;

   public CoordinatorHierarchyListener(CoordinatorLayout coordinatorLayout) {
      this.coordinatorLayout = coordinatorLayout;
   }

   @Override
   public final void onChildViewAdded(View parent, View child) {
      ViewGroup.OnHierarchyChangeListener listener = this.coordinatorLayout.s;
      // With no listener set, the addition is simply not relayed.
      if (listener != null) {
         listener.onChildViewAdded(parent, child);
      }
   }

   @Override
   public final void onChildViewRemoved(View parent, View child) {
      CoordinatorLayout layout = this.coordinatorLayout;
      layout.p(2);
      ViewGroup.OnHierarchyChangeListener listener = layout.s;
      if (listener != null) {
         listener.onChildViewRemoved(parent, child);
      }
   }
}
