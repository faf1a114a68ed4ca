/*
 * prepare copies alpha and uses one scale for both axes, so ViewState(0f, 0.8f) gives a
 * transparent view at 80% size.
 */
package fever;

import android.view.View;

/** Puts a view into the state an animation starts from. */
public final class ViewAnimationHelper {
    private ViewAnimationHelper() {
    }

    public static void prepare(View view, ViewState state) {
        view.setAlpha(state.alpha);
        view.setScaleX(state.scale);
        view.setScaleY(state.scale);
    }
}
