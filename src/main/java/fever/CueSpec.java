/*
 * Plain mutable fields with no checks, so a builder can set them one at a time and read them back
 * unchanged.
 */
package fever;

import android.text.Layout;

/** ExoPlayer's Cue as WebvttCueBuilder builds it: text and where it is placed. */
public final class CueSpec {
    public CharSequence text;
    public Layout.Alignment alignment;
    public float line;
    public int lineType;
    public int lineAnchor;
    public float position;
    public int positionAnchor;
    public float size;
    public int verticalType;
}
