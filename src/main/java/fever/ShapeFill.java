/*
 * Describes a Lottie shape fill: a name, enable and visibility flags, a Path fill type, and
 * animated color and opacity values. createContent turns the model into a ShapeFillContent node
 * bound to the drawable and the base layer; it does not use the LottieComposition argument.
 */
package fever;

import android.graphics.Path;

import com.airbnb.lottie.LottieComposition;

public final class ShapeFill implements ShapeContentModel {
    public final String name;
    public final boolean fillEnabled;
    public final Path.FillType fillType;
    public final AnimatedValue color;
    public final AnimatedValue opacity;
    public final boolean visible;

    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, AnimatedValue color, AnimatedValue opacity, boolean visible) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.visible = visible;
    }

    @Override
    public final ContentNode createContent(AnimatedDrawable lottieDrawable, LottieComposition layer, LayerBase baseLayer) {
        return new ShapeFillContent(lottieDrawable, baseLayer, this);
    }

    @Override
    public final String toString() {
        // Prints only fillEnabled; nothing follows the color label.
        return Helpers.finishWith(new StringBuilder("ShapeFill{color=, fillEnabled="), this.fillEnabled, '}');
    }
}
