package fever;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Lottie's BaseKeyframeAnimation under the names these files use (no counterpart
 * served under them): a value animated over a list of keyframes by an overall progress from 0 to
 * 1; listeners hear of each progress change; a value callback may override the value.
 */
public abstract class KeyframeAnimation {
    public final KeyframeList keyframes;
    public final List<CompletionCallback> listeners = new ArrayList<>();
    public float progress;
    public FrameValueCallback valueCallback;

    public KeyframeAnimation(List keyframes) {
        this.keyframes = new KeyframeList(keyframes);
    }

    public abstract Object valueAt(AnimationKeyframe keyframe, float keyframeProgress);

    public void addUpdateListener(CompletionCallback listener) {
        listeners.add(listener);
    }

    public void setValueCallback(FrameValueCallback callback) {
        this.valueCallback = callback;
    }

    /**
     * Progress is not clamped here, and an empty keyframe list still sets it and notifies every
     * listener, unlike Lottie, which returns early on empty keyframes and clamps progress to the
     * start delay and end progress.
     */
    public void setProgress(float progress) {
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;
        keyframes.progress = progress;
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onFinished();
        }
    }

    /** The progress within the current keyframe, from 0 to 1. */
    public float linearProgress() {
        AnimationKeyframe keyframe = keyframes.currentKeyframe();
        if (keyframe == null || keyframe.endFrame == null || keyframe.endFrame == keyframe.startFrame) {
            return 0f;
        }
        float frame = keyframes.frameAt(progress);
        return Math.max(0f, Math.min(1f, (frame - keyframe.startFrame) / (keyframe.endFrame - keyframe.startFrame)));
    }

    /** linearProgress through the current keyframe's interpolator, when it has one. */
    public float interpolatedProgress() {
        AnimationKeyframe keyframe = keyframes.currentKeyframe();
        float linear = linearProgress();
        return keyframe == null || keyframe.interpolator == null ? linear : keyframe.interpolator.getInterpolation(linear);
    }

    public Object currentValue() {
        return valueAt(keyframes.currentKeyframe(), interpolatedProgress());
    }

    public Object getValue() {
        return currentValue();
    }
}
