/*
 * Gets the accessibility manager at construction; sets no listener itself.
 */
package fever;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import androidx.core.view.accessibility.AccessibilityManagerCompat;

/** Stand-in for Material's snackbar layout as AttachStateListener reads it (its fields are private there): a layout that follows touch-exploration changes while attached. */
public class TouchExplorationLayout extends FrameLayout {
    public static int defaultStyle;
    public final AccessibilityManager accessibilityManager;
    public AccessibilityManagerCompat.TouchExplorationStateChangeListener touchExplorationCallback;

    public TouchExplorationLayout(Context context) {
        super(context);
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
