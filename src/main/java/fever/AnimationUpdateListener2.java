/*
 * Routes each frame of a ValueAnimator to one of two actions, chosen by kind. Kind 0 passes the
 * animated Integer to the payload AppBarLayout behavior's w method, with firstView as the
 * CoordinatorLayout and secondView as the AppBarLayout. Any other kind passes the animated
 * fraction, from 0 to 1, and both views to the payload ViewTransition's apply.
 */
package fever;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.AppBarLayout$BaseBehavior;

public final class AnimationUpdateListener2 implements ValueAnimator.AnimatorUpdateListener {
   public final int kind;
   public final Object payload;
   public final View firstView;
   public final View secondView;

   public AnimationUpdateListener2(View firstView, View secondView, int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
      this.firstView = firstView;
      this.secondView = secondView;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      int kind = this.kind;
      View second = this.secondView;
      View first = this.firstView;
      Object payload = this.payload;
      ViewTransition transition;
      switch(kind) {
      case 0:
         AppBarLayout$BaseBehavior behavior = (AppBarLayout$BaseBehavior)payload;
         CoordinatorLayout layout = (CoordinatorLayout)first;
         Failures.check(second);
         // For kind 0 the animator must produce Integer values, or the cast fails on every frame.
         behavior.w(layout, (AppBarLayout)second, (Integer)animator.getAnimatedValue());
         break;
      default:
         transition = (ViewTransition)payload;
         float fraction = animator.getAnimatedFraction();
         int mode = ViewTransition.mode;
         transition.apply(first, second, fraction);
      }

   }
}
