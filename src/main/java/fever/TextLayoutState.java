/*
 * Caches text measurements for a text drawable and keeps its paint in line with the current text
 * appearance. The view is held only through a weak reference, so this state does not keep the view
 * alive, and callbacks are skipped once it is gone.
 */
package fever;

import android.content.Context;
import android.text.TextPaint;
import com.google.android.material.resources.TextAppearance;

import java.lang.ref.WeakReference;

public final class TextLayoutState {
    public final TextPaint textPaint = new TextPaint(1);
    public final StateCallback callback = new StateCallback(this, 1);
    /**
     * Set whenever the appearance changes and cleared by measureText, so callers know the cached
     * width and height are out of date.
     */
    public boolean needsMeasure = true;
    public TextAppearance textAppearance;
    public float textWidth;
    public float textHeight;

    public TextLayoutState(TextDrawableOwner view) {
        this.viewRef = new WeakReference(null);
        this.viewRef = new WeakReference(view);
    }

    public WeakReference viewRef;

    public final void measureText(String str) {
        TextPaint textPaint = this.textPaint;
        // Null text measures as zero width and zero height; otherwise the height is the font
        // ascent made positive, since ascent is negative above the baseline.
        this.textWidth = str == null ? 0.0f : textPaint.measureText(str, 0, str.length());
        this.textHeight = str != null ? Math.abs(textPaint.getFontMetrics().ascent) : 0.0f;
        this.needsMeasure = false;
    }

    public final void updateTextAppearance(TextAppearance value, Context context) {
        // Compared by reference, so passing the same appearance object again does nothing, not
        // even a view notification.
        if (this.textAppearance != value) {
            this.textAppearance = value;
            if (value != null) {
                TextPaint textPaint = this.textPaint;
                StateCallback mVar = this.callback;
                value.updateMeasureState(context, textPaint, mVar);
                TextDrawableOwner view = (TextDrawableOwner) viewRef.get();
                if (view != null) {
                    // The view's drawable state is copied into the paint before the draw state is
                    // applied, so state-dependent colors resolve against it.
                    textPaint.drawableState = view.getState();
                }
                value.updateDrawState(context, textPaint, mVar);
                this.needsMeasure = true;
            }
            // Runs even when the appearance is set to null, so the view still refreshes after the
            // appearance is cleared.
            TextDrawableOwner view = (TextDrawableOwner) viewRef.get();
            if (view != null) {
                view.onTextAppearanceChanged();
                view.onStateChange(view.getState());
            }
        }
    }
}
