/*
 * True only when the spannable is an androidx PrecomputedTextCompat; any other Spannable, or null,
 * gives false.
 */
package fever;

import android.text.Spannable;
import androidx.core.text.PrecomputedTextCompat;

/** Emoji2's precomputed-text check; PrecomputedTextSupport adds the platform type from API 28. */
public class SpanChecker {
    public boolean isPrecomputedText(Spannable spannable) {
        return spannable instanceof PrecomputedTextCompat;
    }
}
