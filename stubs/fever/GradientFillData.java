package fever;

import android.graphics.Path;

/** Stand-in for Lottie's GradientFill model (no counterpart served under this name): a gradient fill's type (1 linear, else radial), points, colours and opacity. */
public final class GradientFillData {
    public final String name;
    public final boolean hidden;
    public final int gradientType;
    public final Path.FillType fillType;
    public final AnimatableProperty gradientColors;
    public final AnimatableProperty opacity;
    public final AnimatableProperty startPoint;
    public final AnimatableProperty endPoint;

    public GradientFillData(String name, boolean hidden, int gradientType, Path.FillType fillType, AnimatableProperty gradientColors,
            AnimatableProperty opacity, AnimatableProperty startPoint, AnimatableProperty endPoint) {
        this.name = name;
        this.hidden = hidden;
        this.gradientType = gradientType;
        this.fillType = fillType;
        this.gradientColors = gradientColors;
        this.opacity = opacity;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }
}
