/*
 * Keyframe list holder.
 */
package fever;

import java.util.List;

/** Stand-in for Lottie's AnimatableShapeValue (no counterpart served under this name): the shape keyframes. */
public final class ShapeValue {
    public final List keyframes;

    public ShapeValue(List keyframes) {
        this.keyframes = keyframes;
    }
}
