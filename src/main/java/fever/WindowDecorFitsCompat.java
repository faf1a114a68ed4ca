/*
 * Forwards to Window.setDecorFitsSystemWindows; @DoNotInline keeps that platform call in its own
 * method.
 */
package fever;

import android.view.Window;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;

public abstract class WindowDecorFitsCompat {
    @DoNotInline
    public static void setDecorFitsSystemWindows(@NonNull Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
