/*
 * A SpanChecker that reports whether a Spannable is an Android PrecomputedText, using an
 * instanceof test.
 */
package fever;

import android.text.PrecomputedText;
import android.text.Spannable;

public final class PrecomputedTextSupport extends SpanChecker {

    @Override
    public final boolean isPrecomputedText(Spannable spannable) {
        // A null argument gives false.
        return spannable instanceof PrecomputedText;
    }
}
