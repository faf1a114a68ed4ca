package fever;

import java.util.List;

/** Stand-in for Lottie's BaseKeyframeAnimation.KeyframesWrapper (private there): finds the keyframe at the animation's progress. */
public final class KeyframeList {
    public final List keyframes;
    public float progress;

    public KeyframeList(List keyframes) {
        this.keyframes = keyframes;
    }

    /** The frame that a progress from 0 to 1 falls on, between the first and the last keyframe. */
    public float frameAt(float progress) {
        if (keyframes.isEmpty()) {
            return 0f;
        }
        AnimationKeyframe first = (AnimationKeyframe) keyframes.get(0);
        AnimationKeyframe last = (AnimationKeyframe) keyframes.get(keyframes.size() - 1);
        float end = last.endFrame == null ? last.startFrame : last.endFrame;
        return first.startFrame + progress * (end - first.startFrame);
    }

    public AnimationKeyframe currentKeyframe() {
        if (keyframes.isEmpty()) {
            return null;
        }
        float frame = frameAt(progress);
        for (int i = keyframes.size() - 1; i > 0; i--) {
            AnimationKeyframe keyframe = (AnimationKeyframe) keyframes.get(i);
            if (frame >= keyframe.startFrame) {
                return keyframe;
            }
        }
        return (AnimationKeyframe) keyframes.get(0);
    }
}
