/*
 * Forwards every frame of a ValueAnimator to one of two static N0 routines, passing along the
 * stored s7 target and view together with the animator.
 */
package fever;

import android.animation.ValueAnimator;
import android.view.View;

import com.inmobi.media.N0;
import com.inmobi.media.s7;

public final class AnimationUpdateListener3 implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final s7 target;
    public final View view;

    public AnimationUpdateListener3(s7 target, View view, int kind) {
        this.kind = kind;
        this.target = target;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int kind = this.kind;
        View view = this.view;
        s7 target = this.target;
        // Kind 0 goes to N0.a, and every other kind goes to N0.b, not just 1.
        switch (kind) {
            case 0:
                N0.a(target, view, animation);
                break;
            default:
                N0.b(target, view, animation);
                break;
        }
    }
}
