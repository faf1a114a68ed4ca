/*
 * Collects mutable WebVTT cue settings and resolves them into a new CueSpec in build(). Position,
 * position anchor and line use -3.4028235E38F or Integer.MIN_VALUE as unset markers, which build()
 * replaces with values derived from textAlignment and lineType, and size is capped by the room the
 * anchor leaves. build() only reads the fields, so the builder can be built again, or changed and
 * rebuilt.
 */
package fever;

import android.text.Layout;

/** Collects the settings of a WebVTT cue and turns them into a {@link CueSpec}. */
public final class WebvttCueBuilder {

    /** See {@link CueSpec#text}. */
    public CharSequence text;

    public long startTime = 0;

    public long endTime = 0;

    /** See {@link CueSpec#alignment}. */
    public int textAlignment = 2;

    /** See {@link CueSpec#line}. */
    public float line = -3.4028235E38F;

    /** See {@link CueSpec#lineType}. */
    public int lineType = 1;

    /** See {@link CueSpec#lineAnchor}. */
    public int lineAnchor = 0;

    /** See {@link CueSpec#position}. */
    public float position = -3.4028235E38F;

    /** See {@link CueSpec#positionAnchor}. */
    public int positionAnchor = Integer.MIN_VALUE;

    /** See {@link CueSpec#size}. */
    public float size = 1f;

    /**
     * See {@link CueSpec#verticalType}.
     */
    public int verticalType = Integer.MIN_VALUE;

    /**
     * Returns the resulting cue.
     */
    public CueSpec build() {
        float position = this.position;
        // Example: alignment 5 with no position set yields position 1, and its anchor below
        // becomes 2.
        if (position == -3.4028235E38F) {
            switch (textAlignment) {
                case 4:
                    position = 0;
                    break;
                case 5:
                    position = 1f;
                    break;
                default:
                    position = 0.5f;
                    break;
            }
        }

        int positionAnchor = this.positionAnchor;
        // The anchor also follows the alignment when unset, so alignment 2 with nothing set gives
        // position 0.5 and anchor 1.
        if (positionAnchor == Integer.MIN_VALUE) {
            switch (textAlignment) {
                case 1:
                case 4:
                    positionAnchor = 0;
                    break;
                case 3:
                case 5:
                    positionAnchor = 2;
                    break;
                default:
                    positionAnchor = 1;
                    break;
            }
        }

        final CueSpec cue =
                new CueSpec();
        // A null text leaves whatever CueSpec's constructor put in text.
        if (text != null) {
            cue.text = text;
        }
        cue.alignment = getAlignmentForTextAlignment(textAlignment);
        float line = this.line;
        int lineType = this.lineType;
        // For lineType 0 the line must be a fraction in 0..1: out-of-range and unset values both
        // become 1. Other line types keep the value unchanged, even the unset marker.
        if (line != -3.4028235E38F
                && lineType == 0
                && (line < 0 || line > 1)) {
            line = 1f;
        } else if (line == -3.4028235E38F && lineType == 0) {
            line = 1f;
        }
        cue.line = line;
        cue.lineType = lineType;
        cue.lineAnchor = lineAnchor;
        cue.position = position;
        cue.positionAnchor = positionAnchor;
        float size = this.size;
        final float newPositionRatio;
        // Worked example: position 0.3 with anchor 1 gives 0.6, so the default size 1 is cut to
        // 0.6; position 0.8 with anchor 0 gives about 0.2.
        switch (positionAnchor) {
            case 0:
                newPositionRatio = 1f - position;
                break;
            case 2:
                newPositionRatio = position;
                break;
            case 1:
                if (position <= 0.5f) {
                    newPositionRatio = position * 2f;
                } else {
                    newPositionRatio = (1f - position) * 2f;
                }
                break;
            default:
                // Only reached when positionAnchor was set directly to a value other than 0, 1, 2
                // or Integer.MIN_VALUE; the exception message is that value.
                throw new IllegalStateException(String.valueOf(positionAnchor));
        }
        // Size can be an arbitrary value (including less than the new position ratio) so we cap it
        // based on the new position ratio.
        cue.size = Math.min(size, newPositionRatio);
        // verticalType is copied as is, including Integer.MIN_VALUE when never set.
        cue.verticalType = verticalType;
        return cue;
    }

    private static Layout.Alignment getAlignmentForTextAlignment(int textAlignment) {
        // Alignments 1 and 4 share a result, as do 3 and 5; any other value is logged through
        // Failures.warn with the name WebvttCueParser and gives a null alignment.
        switch (textAlignment) {
            case 1:
            case 4:
                return Layout.Alignment.ALIGN_NORMAL;
            case 2:
                return Layout.Alignment.ALIGN_CENTER;
            case 3:
            case 5:
                return Layout.Alignment.ALIGN_OPPOSITE;
            default:
                Failures.warn("Unknown textAlignment: ", textAlignment, "WebvttCueParser");
                return null;
        }
    }
}
