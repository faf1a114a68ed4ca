/*
 * Keeps a view's transition visibility in step with an animation and a transition. While the
 * animation runs the parent's layout is suppressed, and when it ends uncancelled the view gets its
 * final visibility. The constructor suppresses layout at once, and the parent stays suppressed
 * until an end or a pause releases it. Once set, the cancelled flag stops the end, pause and
 * resume handlers from changing visibility, though layout is still released.
 */
package fever;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import androidx.transition.Transition;
import androidx.transition.Transition.TransitionListener;

public final class TransitionVisibilityListener extends AnimatorListenerAdapter implements TransitionListener {

    public final View view;
    public final int finalVisibility;
    public final ViewGroup parent;
    public final boolean suppressAllowed;
    public boolean layoutSuppressed;
    public boolean cancelled = false;

    public TransitionVisibilityListener(View targetView, int finalVisibility) {
        this.view = targetView;
        this.finalVisibility = finalVisibility;
        this.parent = (ViewGroup) targetView.getParent();
        this.suppressAllowed = true;
        suppressLayout(true);
    }

    public final void suppressLayout(boolean suppress) {

        // Acts only when the requested state differs from the recorded one, so repeated calls
        // don't toggle the parent twice. With no parent, the flag stays unchanged and nothing
        // happens.
        if (suppressAllowed && layoutSuppressed != suppress) {
            ViewGroup viewGroup = parent;
            if (viewGroup != null) {
                layoutSuppressed = suppress;

                viewGroup.suppressLayout(suppress);
            }
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (!this.cancelled) {
            // Skipped after a cancel, so a cancelled animation leaves visibility as it was;
            // invalidate redraws the parent after the change.
            view.setTransitionVisibility(finalVisibility);
            ViewGroup viewGroup = this.parent;
            if (viewGroup != null) {
                viewGroup.invalidate();
            }
        }
        suppressLayout(false);
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean isReverse) {
        // A reversed end is ignored entirely, leaving layout suppressed; the reversed start has
        // already made the view visible.
        if (!isReverse) {
            if (!cancelled) {
                view.setTransitionVisibility(finalVisibility);
                ViewGroup viewGroup = this.parent;
                if (viewGroup != null) {
                    viewGroup.invalidate();
                }
            }
            suppressLayout(false);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation, boolean z) {
        // A reversed start shows the view again.
        if (z) {
            view.setTransitionVisibility(View.VISIBLE);
            ViewGroup viewGroup = parent;
            if (viewGroup != null) {
                viewGroup.invalidate();
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onTransitionCancel(Transition transition) {

    }

    @Override
    public final void onTransitionStart(Transition transition) {

    }

    @Override
    public final void onTransitionResume(Transition transition) {
        // Resume suppresses layout again and shows the view; pause below undoes both.
        suppressLayout(true);
        if (!cancelled) {
            view.setTransitionVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onTransitionPause(Transition transition) {
        suppressLayout(false);
        if (!cancelled) {
            view.setTransitionVisibility(finalVisibility);
        }
    }

    @Override
    public final void onTransitionEnd(Transition transition) {

        // Only detaches this listener; visibility and layout are left to the animation callbacks.
        transition.removeListener(this);
    }
}
