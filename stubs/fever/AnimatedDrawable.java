package fever;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.utils.LottieValueAnimator;

import java.util.ArrayList;

/**
 * Stand-in for Lottie's LottieDrawable as these files use it (its fields are private there): the
 * composition once set, the tasks waiting for it, and the frame animator. Setting the composition
 * runs the waiting tasks. It renders nothing itself: its contents draw into the canvas they get.
 */
public class AnimatedDrawable extends Drawable {
    public LottieComposition composition;
    public final ArrayList<CompositionTask> pendingTasks = new ArrayList<>();
    public final LottieValueAnimator animator = new LottieValueAnimator();

    public void setComposition(LottieComposition composition) {
        this.composition = composition;
        animator.setComposition(composition);
        ArrayList<CompositionTask> tasks = new ArrayList<>(pendingTasks);
        pendingTasks.clear();
        for (CompositionTask task : tasks) {
            task.run();
        }
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
