/*
 * Static wrappers around PowerManager.isPowerSaveMode and Locale.toLanguageTag. @DoNotInline keeps
 * each call in its own method rather than inlined into the caller.
 */
package fever;

import android.os.PowerManager;

import androidx.annotation.DoNotInline;

import java.util.Locale;

public abstract class CompatHelper {
    @DoNotInline
    public static boolean isPowerSaveModeOn(PowerManager powerManager) {
        return powerManager.isPowerSaveMode();
    }

    @DoNotInline
    public static String getLanguageTag(Locale locale) {
        return locale.toLanguageTag();
    }
}
