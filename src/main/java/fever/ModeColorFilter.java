/*
 * Subclass of PorterDuffColorFilter that passes the colour and blend mode straight to the platform
 * constructor.
 */
package fever;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class ModeColorFilter extends PorterDuffColorFilter {
        public ModeColorFilter(int srcColor, PorterDuff.Mode mode) {
            super(srcColor, mode);
        }
    }
