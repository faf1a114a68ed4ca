package fever;

/** Stand-in for Lottie's BaseKeyframeAnimation.AnimationListener (no counterpart served under this name). */
public interface KeyframeListener {
    void onValueChanged();
}
