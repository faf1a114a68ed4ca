/*
 * Animatable point whose x and y come from two separate float animatables. createAnimation
 * combines their animations in a CombinedPointAnimation, and isStatic holds only when both axes
 * are static. getKeyframes always throws, because there is no single keyframe list.
 */
package fever;

import java.util.List;

public final class SplitDimensionPathValue implements AnimatableProperty {

    public final AnimatableFloat xDimension;
    public final AnimatableFloat yDimension;

    public SplitDimensionPathValue(AnimatableFloat xDimension, AnimatableFloat yDimension) {
        this.xDimension = xDimension;
        this.yDimension = yDimension;
    }

    @Override
    public final KeyframeAnimation createAnimation() {
        return new CombinedPointAnimation(this.xDimension.createAnimation(), this.yDimension.createAnimation());
    }

    @Override
    public final List getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        return this.xDimension.isStatic() && this.yDimension.isStatic();
    }
}
