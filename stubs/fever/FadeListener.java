package fever;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/**
 * Stand-in for appcompat's action-mode fade-out listener (anonymous there): when the fade of the
 * action mode view ends, hides the view, dismisses its popup, and lets the sub decor lay out again.
 */
public final class FadeListener extends ViewPropertyAnimatorListenerAdapter {
    public final ActionModeCallbackWrapper owner;
    public final int kind;

    public FadeListener(ActionModeCallbackWrapper owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(View view) {
        CompatDelegate delegate = owner.delegate;
        delegate.actionModeView.setVisibility(View.GONE);
        if (delegate.actionModePopup != null) {
            delegate.actionModePopup.dismiss();
        } else if (delegate.actionModeView.getParent() instanceof View) {
            ViewCompat.requestApplyInsets((View) delegate.actionModeView.getParent());
        }
        delegate.actionModeView.killMode();
        delegate.fadeAnimation.setListener(null);
        delegate.fadeAnimation = null;
        ViewCompat.requestApplyInsets(delegate.subDecor);
    }
}
