package fever;

/** Stand-in for Lottie's BlurEffect (no counterpart served under this name): the layer blur amount. */
public final class BlurEffect {
    public final AnimatableFloat blurriness;

    public BlurEffect(AnimatableFloat blurriness) {
        this.blurriness = blurriness;
    }
}
