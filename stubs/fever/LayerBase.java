package fever;

/** Stand-in for Lottie's BaseLayer (no counterpart served under this name): the layer that contents are drawn in; it keeps the animations they add. */
public class LayerBase {
    public final java.util.List<KeyframeAnimation> animations = new java.util.ArrayList<>();

    public void addAnimation(KeyframeAnimation animation) {
        if (animation != null) {
            animations.add(animation);
        }
    }
}
