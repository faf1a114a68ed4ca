package fever;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/** Stand-in for appcompat's DrawableUtils (fixDrawable is package-private there). */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    /** Works around drawable-state bugs of API 21 and 22; later platforms need nothing. */
    public static void fixDrawable(Drawable drawable) {
    }

    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        return androidx.appcompat.widget.DrawableUtils.parseTintMode(value, defaultMode);
    }
}
