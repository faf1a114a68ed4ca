/*
 * Unit helpers: dpToPx scales by the display density and rounds, so 16 dp at density 2.0 gives 32,
 * and splitTime(125) gives {2, 5}.
 */
package com.bytedance.sdk.shortplay.detail;

import android.content.Context;
import android.util.TypedValue;

public final class DimenUtils {
    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /** Seconds as {minutes, seconds}. */
    public static long[] splitTime(long seconds) {
        return new long[]{seconds / 60, seconds % 60};
    }
}
