package fever;

import android.graphics.Path;
import android.graphics.PointF;
import android.view.animation.Interpolator;

/** Stand-in for Lottie's PathKeyframe (no counterpart served under this name): a point keyframe that moves along a path. */
public final class PathKeyframe extends AnimationKeyframe {
    public final Path path;

    /**
     * Lottie derives the path from the keyframe's points and tangents; this stub takes it as
     * given.
     */
    public PathKeyframe(PointF startValue, PointF endValue, Interpolator interpolator, float startFrame, Float endFrame, Path path) {
        super(startValue, endValue, interpolator, startFrame, endFrame);
        this.path = path;
    }
}
