/*
 * A plain mutable holder: every field is public and unset until the parser assigns it, so the
 * PointFs are null and numbers zero before then.
 */
package fever;

import android.graphics.PointF;

/** Lottie's DocumentData as TextDocumentParser fills it (justification kept as 1 left, 2 right, 3 center). */
public final class TextDocument {
    public String text;
    public String fontName;
    public float size;
    public int justification;
    public int tracking;
    public float lineHeight;
    public float baselineShift;
    public int fillColor;
    public int strokeColor;
    public float strokeWidth;
    public boolean strokeOverFill;
    public PointF boxPosition;
    public PointF boxSize;
}
