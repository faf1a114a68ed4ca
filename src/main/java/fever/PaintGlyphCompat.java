/*
 * Reports through Paint.hasGlyph whether the paint can render the given string.
 */
package fever;

import android.graphics.Paint;

import androidx.annotation.DoNotInline;

public abstract class PaintGlyphCompat {
    @DoNotInline
    public static boolean hasGlyph(Paint paint, String str) {
        return paint.hasGlyph(str);
    }
}
