package fever;

import android.view.ViewTreeObserver;

/** Stand-in for appcompat's CascadingMenuPopup (package-private there): the tree observer and layout listener that its anchor detach removes. */
public class CascadingPopup {
    public ViewTreeObserver treeObserver;
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    /** While set, closing a submenu skips its exit animation. */
    public boolean shouldCloseImmediately;
}
