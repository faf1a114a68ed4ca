/*
 * Holds the copyable state behind a shape drawable: shape appearance, an optional path source,
 * fill, stroke, ripple and text colors, tint mode, padding, and values for scale, offset, radius,
 * insets and alpha. The copy constructor copies every field, and newDrawable builds a
 * StatefulShapeDrawable over this state with its pathDirty flag set.
 */
package fever;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public class ShapeDrawableState extends Drawable.ConstantState {

    public ShapeAppearanceModel shapeAppearance;

    public ShapePathSource shapePath;

    public ColorStateList fillColor = null;
    public ColorStateList strokeColor = null;

    public ColorStateList rippleColor = null;
    public ColorStateList textColor = null;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public Rect padding = null;

    public float interpolation;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public int alpha = 255;
    public float offsetX = 0.0f;
    public float offsetY = 0.0f;
    public float radius = 0.0f;
    public int insetLeft = 0;
    public int insetTop = 0;
    public int insetRight = 0;
    public int insetBottom = 0;
    public boolean mutated = false;

    public Paint.Style paintStyle = Paint.Style.FILL_AND_STROKE;

    /**
     * Reference fields such as the color lists and shape appearance are shared with orig; only
     * padding gets a new Rect, so editing one state's padding leaves the other's alone, and a null
     * padding stays null.
     */
    public ShapeDrawableState(ShapeDrawableState orig) {
        shapeAppearance = orig.shapeAppearance;
        shapePath = orig.shapePath;
        interpolation = orig.interpolation;
        fillColor = orig.fillColor;
        strokeColor = orig.strokeColor;
        tintMode = orig.tintMode;
        textColor = orig.textColor;
        alpha = orig.alpha;
        scaleX = orig.scaleX;
        insetRight = orig.insetRight;
        insetLeft = orig.insetLeft;
        mutated = orig.mutated;
        scaleY = orig.scaleY;
        offsetX = orig.offsetX;
        offsetY = orig.offsetY;
        radius = orig.radius;
        insetTop = orig.insetTop;
        insetBottom = orig.insetBottom;
        rippleColor = orig.rippleColor;
        paintStyle = orig.paintStyle;
        if (orig.padding != null) {
            padding = new Rect(orig.padding);
        }
    }

    /**
     * Every other field keeps its declared default, for example alpha 255 and a scale of 1.
     */
    public ShapeDrawableState(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearance = shapeAppearanceModel;
        this.shapePath = null;
    }

    @Override
    public final int getChangingConfigurations() {
        // Reports no configuration changes that would affect this state.
        return 0;
    }

    @Override
    public Drawable newDrawable() {
        StatefulShapeDrawable shapeDrawable = new StatefulShapeDrawable(this);
        shapeDrawable.pathDirty = true;
        return shapeDrawable;
    }
}
