package fever;

/** Stand-in for Lottie's GradientColor (its arrays are private there): the colours and their positions. */
public final class GradientColor {
    public final float[] positions;
    public final int[] colors;

    public GradientColor(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }
}
