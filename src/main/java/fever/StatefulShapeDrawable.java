/*
 * Draws a plain rectangle over its bounds, using a colour picked from the shared
 * ShapeDrawableState for the drawable's current state set. setAlpha writes into that state, so
 * every drawable sharing the state follows the change.
 */
package fever;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** Material's shape drawable over a ShapeDrawableState: fills its bounds with the state's fill colour. */
public final class StatefulShapeDrawable extends Drawable {
    public final ShapeDrawableState state;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean pathDirty;

    public StatefulShapeDrawable(ShapeDrawableState state) {
        this.state = state;
    }

    @Override
    public void draw(Canvas canvas) {
        // Without a fill colour nothing is drawn, and pathDirty keeps its value.
        if (state.fillColor == null) {
            return;
        }
        paint.setColor(state.fillColor.getColorForState(getState(), state.fillColor.getDefaultColor()));
        // Paint.setColor also sets the paint's alpha, so the state's alpha has to be applied after
        // it.
        paint.setAlpha(state.alpha);
        paint.setStyle(state.paintStyle);
        canvas.drawRect(getBounds(), paint);
        pathDirty = false;
    }

    @Override
    public void setAlpha(int alpha) {
        state.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public ConstantState getConstantState() {
        // The state object itself is handed out, so drawables made from it share the same fill
        // colour and alpha.
        return state;
    }
}
