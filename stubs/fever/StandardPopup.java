/*
 * Observer and listener fields only.
 */
package fever;

import android.view.ViewTreeObserver;

/** Stand-in for appcompat's StandardMenuPopup (package-private there): the tree observer and layout listener that its anchor detach removes. */
public class StandardPopup {
    public ViewTreeObserver treeObserver;
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
}
