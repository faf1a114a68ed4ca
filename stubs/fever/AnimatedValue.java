package fever;

import java.util.List;

/** Stand-in for Lottie's AnimatableColorValue / AnimatableIntegerValue (no counterpart served under these names): keyframes of an integer value. */
public class AnimatedValue {
    public final List keyframes;

    public AnimatedValue(List keyframes) {
        this.keyframes = keyframes;
    }
}
