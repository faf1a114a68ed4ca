package fever;

import java.util.Collections;

/** Stand-in for Lottie's ValueCallbackKeyframeAnimation (no counterpart served under this name): an animation whose value comes from its callback alone. */
public final class ValueCallbackAnimation extends KeyframeAnimation {
    public final Object defaultValue;

    public ValueCallbackAnimation(FrameValueCallback callback, Object defaultValue) {
        super(Collections.emptyList());
        this.valueCallback = callback;
        this.defaultValue = defaultValue;
    }

    @Override
    public Object valueAt(AnimationKeyframe keyframe, float keyframeProgress) {
        return currentValue();
    }

    @Override
    public Object currentValue() {
        return valueCallback.resolveValue(0f, 0f, defaultValue, defaultValue, progress, progress, progress);
    }

    @Override
    public void setProgress(float progress) {
        this.progress = progress;
        if (valueCallback != null) {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).onFinished();
            }
        }
    }
}
