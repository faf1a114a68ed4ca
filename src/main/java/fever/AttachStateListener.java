/*
 * Handles three attach-state roles chosen by id. Ids 0 and 1 remove a popup's global layout
 * listener when the watched view detaches. Any other id adds a touch-exploration callback for a
 * TouchExplorationLayout on attach and removes it on detach. The object given to the constructor
 * must match the role, since each branch casts it.
 */
package fever;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.accessibility.AccessibilityManagerCompat;

import java.util.WeakHashMap;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int id;
    public final Object listener;

    public AttachStateListener(Object obj, int i) {
        this.id = i;
        this.listener = obj;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        // Ids 0 and 1 need nothing on attach; all their work happens on detach.
        switch (this.id) {
            case 0:
            case 1:
                return;
            default:
                TouchExplorationLayout layout = (TouchExplorationLayout) this.listener;
                int i = TouchExplorationLayout.defaultStyle;
                if (layout.touchExplorationCallback != null) {
                    AccessibilityManager accessibilityManager = layout.accessibilityManager;
                    if (accessibilityManager != null) {
                        WeakHashMap weakHashMap = ViewHelper.viewAnimators;
                        // The wrapper is added only when a callback and an accessibility manager
                        // both exist and the layout reports being attached.
                        if (layout.isAttachedToWindow()) {
                            accessibilityManager.addTouchExplorationStateChangeListener(new TouchExplorationListenerWrapper(layout.touchExplorationCallback));
                        }
                    }
                }
                return;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        int i = this.id;
        Object obj = this.listener;
        switch (i) {
            case 0:
                CascadingPopup cascadingPopup = (CascadingPopup) obj;
                ViewTreeObserver viewTreeObserver = cascadingPopup.treeObserver;
                if (viewTreeObserver != null) {
                    // A dead observer can't remove listeners, so the view's current observer is
                    // fetched and stored before removing the listener.
                    if (!viewTreeObserver.isAlive()) {
                        cascadingPopup.treeObserver = view.getViewTreeObserver();
                    }
                    cascadingPopup.treeObserver.removeGlobalOnLayoutListener(cascadingPopup.globalLayoutListener);
                }
                // The listener unregisters itself, so it runs once for each time it was
                // registered.
                view.removeOnAttachStateChangeListener(this);
                return;
            case 1:
                StandardPopup standardPopup = (StandardPopup) obj;
                ViewTreeObserver viewTreeObserver2 = standardPopup.treeObserver;
                if (viewTreeObserver2 != null) {
                    if (!viewTreeObserver2.isAlive()) {
                        standardPopup.treeObserver = view.getViewTreeObserver();
                    }
                    standardPopup.treeObserver.removeGlobalOnLayoutListener(standardPopup.globalLayoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            default:
                TouchExplorationLayout layout = (TouchExplorationLayout) obj;
                int i2 = TouchExplorationLayout.defaultStyle;
                AccessibilityManagerCompat.TouchExplorationStateChangeListener callback = layout.touchExplorationCallback;
                if (callback == null || layout.accessibilityManager == null) {
                    return;
                }
                // A fresh wrapper around the same callback is passed in, so the one added on
                // attach is found only if wrappers around the same callback compare equal.
                layout.accessibilityManager.removeTouchExplorationStateChangeListener(new TouchExplorationListenerWrapper(callback));
                return;
        }
    }
}
