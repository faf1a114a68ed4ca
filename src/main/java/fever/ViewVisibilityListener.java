/*
 * Transition listener that, when a transition ends, hides one view, shows a list of others and
 * detaches itself.
 */
package fever;

import android.view.View;

import androidx.transition.Transition;
import androidx.transition.Transition.TransitionListener;

import java.util.ArrayList;

public final class ViewVisibilityListener implements TransitionListener {
    public final View view;
    public final ArrayList views;

    public ViewVisibilityListener(View view, ArrayList arrayList) {
        this.view = view;
        this.views = arrayList;
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        // Detaching first means a later run of the same transition won't repeat the visibility
        // change.
        transition.removeListener(this);
        // The single view is hidden and every listed view is shown.
        this.view.setVisibility(View.GONE);
        ArrayList arrayList = this.views;
        int size = arrayList.size();
        // An empty list just leaves the single view hidden.
        for (int i = 0; i < size; i++) {
            ((View) arrayList.get(i)).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onTransitionPause(Transition transition) {
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        // Removing before adding keeps this listener registered once rather than adding a
        // duplicate.
        transition.removeListener(this);
        transition.addListener(this);
    }

    @Override
    public final void onTransitionResume(Transition transition) {
    }
}
