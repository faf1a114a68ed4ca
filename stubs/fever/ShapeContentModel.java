/*
 * Single content-building method.
 */
package fever;

import com.airbnb.lottie.LottieComposition;

/** Stand-in for Lottie's ContentModel (no counterpart served under this name): a shape model that builds its drawing content. */
public interface ShapeContentModel {
    ContentNode createContent(AnimatedDrawable drawable, LottieComposition composition, LayerBase layer);
}
