/*
 * The four SHADOW names alias LottieProperty's DROP_SHADOW constants, so either name selects the
 * same property.
 */
package fever;

import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.LottieProperty;

/** Stand-in for Lottie's LottieProperty under the names these files use: the same key objects, compared by identity. */
public final class AnimationProperties {
    public static final PointF POSITION = LottieProperty.POSITION;
    public static final ColorFilter COLOR_FILTER = LottieProperty.COLOR_FILTER;
    public static final Integer[] GRADIENT_COLOR = LottieProperty.GRADIENT_COLOR;
    public static final Float BLUR_RADIUS = LottieProperty.BLUR_RADIUS;
    public static final Float SHADOW_OPACITY = LottieProperty.DROP_SHADOW_OPACITY;
    public static final Float SHADOW_DIRECTION = LottieProperty.DROP_SHADOW_DIRECTION;
    public static final Float SHADOW_DISTANCE = LottieProperty.DROP_SHADOW_DISTANCE;
    public static final Float SHADOW_RADIUS = LottieProperty.DROP_SHADOW_RADIUS;
    public static final Path PATH = LottieProperty.PATH;

    private AnimationProperties() {
    }
}
