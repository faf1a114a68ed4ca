/*
 * Animator update callback that applies each animated value to a controller's view, using a mode
 * fixed at construction. The animator must produce Float values, since every value is cast to
 * Float.
 */
package fever;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewAnimatorUpdateListener
        implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final AnimatedViewController controller;

    public ViewAnimatorUpdateListener(AnimatedViewController controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        final int mode = this.mode;
        final ViewController controller = this.controller;
        // Mode 0 animates the alpha, every other mode animates the scale.
        switch (mode) {
            case 0:
                Float f = (Float) valueAnimator.getAnimatedValue();
                controller.view.setAlpha(f.floatValue());
                break;
            default:
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View view = controller.view;
                // Both axes get the same value, so 0.5 halves width and height together.
                view.setScaleX(floatValue);
                view.setScaleY(floatValue);
                break;
        }
    }
}
