/*
 * Sets a ThemedSpinnerAdapter's drop-down theme only when it differs from the current one.
 * Objects.equals treats two nulls as equal, so no call is made in that case.
 */
package fever;

import android.content.res.Resources;
import android.widget.ThemedSpinnerAdapter;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public abstract class SpinnerThemeHelper {
   @DoNotInline
   public static void applyDropDownTheme(@NonNull ThemedSpinnerAdapter themedSpinnerAdapter, @Nullable Resources.Theme theme) {
      Object currentTheme = themedSpinnerAdapter.getDropDownViewTheme();
      if (!Objects.equals(currentTheme, theme)) {
         themedSpinnerAdapter.setDropDownViewTheme(theme);
      }
   }
}
