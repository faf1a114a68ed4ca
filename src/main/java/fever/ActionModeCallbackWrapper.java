/*
 * Wraps an action mode callback and forwards its create, click and prepare calls unchanged, while
 * keeping the owning delegate's window state in step with the mode. On prepare it first asks for a
 * new inset pass on the sub-decor. On destroy it forwards first, then cancels any pending popup
 * show, fades the action mode view out, clears the delegate's current mode and refreshes insets
 * and state.
 */
package fever;

import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.view.ActionMode;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.WeakHashMap;

public final class ActionModeCallbackWrapper implements ActionMode.Callback {

    public final CompatDelegate delegate;
    public final ActionMode.Callback callback;

    public ActionModeCallbackWrapper(CompatDelegate delegate, ActionMode.Callback callback) {
        this.delegate = delegate;
        this.callback = callback;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem menuItem) {
        return this.callback.onActionItemClicked(mode, menuItem);
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        ViewGroup viewGroup = this.delegate.subDecor;
        WeakHashMap viewAnimators2 = ViewHelper.viewAnimators;
        ViewCompat.requestApplyInsets(viewGroup);
        return this.callback.onPrepareActionMode(mode, menu);
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return this.callback.onCreateActionMode(mode, menu);
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        this.callback.onDestroyActionMode(mode);
        CompatDelegate owner = this.delegate;
        // The pending show runnable is removed only when a popup exists, so a queued popup does
        // not appear after the mode has ended.
        if (owner.actionModePopup != null) {
            owner.window.getDecorView().removeCallbacks(owner.showActionModePopup);
        }
        if (owner.actionModeView != null) {
            ViewPropertyAnimatorCompat animation = owner.fadeAnimation;
            // A running fade is cancelled before the new one starts, so two animators never drive
            // alpha together. The new one is stored in fadeAnimation so a later call can cancel it
            // in the same way.
            if (animation != null) animation.cancel();
            ViewPropertyAnimatorCompat fade = ViewHelper.animate(owner.actionModeView);
            fade.alpha(0.0f);
            owner.fadeAnimation = fade;
            fade.setListener(new FadeListener(this, 2));
        }
        // The mode is cleared before updateActionModeState runs, so that update sees no active
        // mode.
        owner.actionMode = null;
        ViewGroup viewGroup = owner.subDecor;
        WeakHashMap viewAnimators = ViewHelper.viewAnimators;
        ViewCompat.requestApplyInsets(viewGroup);
        owner.updateActionModeState();
    }
}
