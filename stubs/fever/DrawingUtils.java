package fever;

import android.graphics.PointF;

import com.airbnb.lottie.model.KeyPath;

import java.util.ArrayList;

/** Stand-in for Lottie's MiscUtils statics as these files call them (no counterpart served under this name). */
public final class DrawingUtils {
    public static final PointF POINT = new PointF();

    private DrawingUtils() {
    }

    /** Adds the key path that ends at content when keyPath fully resolves to it at depth. */
    public static void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath, KeyPathElement content) {
        if (keyPath.fullyResolvesTo(content.getName(), depth)) {
            // Adds the path unresolved; Lottie's version also resolves it to content.
            accumulator.add(currentPartialKeyPath.addKey(content.getName()));
        }
    }
}
