package fever;

import android.view.animation.Interpolator;

/** Stand-in for Lottie's Keyframe (no counterpart served under this name): start and end values over a frame span. */
public class AnimationKeyframe {
    public final Object startValue;
    public final Object endValue;
    public final Interpolator interpolator;
    public final float startFrame;
    public final Float endFrame;

    public AnimationKeyframe(Object startValue, Object endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }
}
