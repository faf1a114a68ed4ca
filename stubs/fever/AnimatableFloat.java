package fever;

import java.util.List;

/** Stand-in for Lottie's AnimatableFloatValue (no counterpart served under this name): float keyframes and their animation. */
public class AnimatableFloat {
    public final List keyframes;

    public AnimatableFloat(List keyframes) {
        this.keyframes = keyframes;
    }

    public FloatAnimation createAnimation() {
        return new FloatAnimation(keyframes);
    }

    /** No keyframes, or one whose start and end values are the same. */
    public boolean isStatic() {
        if (keyframes.isEmpty()) {
            return true;
        }
        if (keyframes.size() > 1) {
            return false;
        }
        AnimationKeyframe keyframe = (AnimationKeyframe) keyframes.get(0);
        // Lottie tests a lone keyframe for no interpolator; this stub compares its values instead.
        return keyframe.endValue == null || keyframe.endValue.equals(keyframe.startValue);
    }
}
