package fever;

import java.util.List;

/** Stand-in for Lottie's FloatKeyframeAnimation (no counterpart served under this name): a float between each keyframe's start and end values. */
public final class FloatAnimation extends KeyframeAnimation {
    public FloatAnimation(List keyframes) {
        super(keyframes);
    }

    @Override
    public Object valueAt(AnimationKeyframe keyframe, float keyframeProgress) {
        if (keyframe == null) {
            return 0f;
        }
        float start = (Float) keyframe.startValue;
        // A missing end value holds the start value; Lottie throws instead.
        float end = keyframe.endValue == null ? start : (Float) keyframe.endValue;
        return start + keyframeProgress * (end - start);
    }
}
