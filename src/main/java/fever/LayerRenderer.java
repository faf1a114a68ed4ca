/*
 * Content node that can report its bounds under a parent matrix and draw onto a canvas with an
 * inherited alpha.
 */
package fever;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface LayerRenderer extends ContentNode {
    void applyBounds(RectF outBounds, Matrix parentMatrix, boolean applyMatrices);

    void drawTo(Canvas canvas, Matrix parentMatrix, int parentAlpha);
}
