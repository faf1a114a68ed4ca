package fever;

/** Stand-in for Lottie's DropShadowEffect (no counterpart served under this name): the animated values of a layer's drop shadow. */
public final class DropShadowEffect {
    public final AnimatableProperty color;
    public final AnimatableFloat opacity;
    public final AnimatableFloat direction;
    public final AnimatableFloat distance;
    public final AnimatableFloat radius;

    public DropShadowEffect(AnimatableProperty color, AnimatableFloat opacity, AnimatableFloat direction, AnimatableFloat distance, AnimatableFloat radius) {
        this.color = color;
        this.opacity = opacity;
        this.direction = direction;
        this.distance = distance;
        this.radius = radius;
    }
}
