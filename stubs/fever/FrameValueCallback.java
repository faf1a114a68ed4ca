package fever;

/** Stand-in for Lottie's LottieValueCallback (no counterpart served under this name): a value that overrides the animated one; null leaves the animation's own. */
public class FrameValueCallback {
    public Object value;

    public FrameValueCallback(Object value) {
        this.value = value;
    }

    public Object resolveValue(float startFrame, float endFrame, Object startValue, Object endValue,
            float linearProgress, float interpolatedProgress, float overallProgress) {
        return value;
    }
}
