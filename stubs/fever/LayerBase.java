package fever;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Lottie's BaseLayer (no counterpart served under this name): the layer that contents are drawn in; it keeps the animations they add and its blur and drop-shadow effects, if any. */
public class LayerBase {
    public final List<KeyframeAnimation> animations = new ArrayList<>();
    public BlurEffect blurEffect;
    public DropShadowEffect dropShadowEffect;

    public void addAnimation(KeyframeAnimation animation) {
        if (animation != null) {
            animations.add(animation);
        }
    }

    public void removeAnimation(KeyframeAnimation animation) {
        animations.remove(animation);
    }

    public BlurEffect getBlurEffect() {
        return blurEffect;
    }

    public DropShadowEffect getDropShadowEffect() {
        return dropShadowEffect;
    }
}
