package fever;

import java.util.List;

/** Stand-in for Lottie's AnimatableValue (no counterpart served under this name): a model value that builds its animation. */
public interface AnimatableProperty {
    KeyframeAnimation createAnimation();

    List getKeyframes();

    boolean isStatic();
}
