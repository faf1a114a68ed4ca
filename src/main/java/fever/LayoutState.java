/*
 * Mutable state for a dialog layout: its header, callbacks, two views, size, start position, saved
 * Bundle and five visibility or interaction flags.
 */
package fever;

import android.os.Bundle;
import android.view.View;

public final class LayoutState {
    public DialogRootLayout header;
    public StateCallback stateCallback;
    public ContentCallback contentCallback;
    public LayoutCallback layoutCallback;
    public View primaryView;
    public View secondaryView;
    public int width;
    public int height;
    public int startX;
    public int startY;
    public Bundle savedState;
    public boolean isVisible;
    public boolean isEnabled;
    public boolean isAttached;
    public boolean isFocused;
    public boolean isSelected;
}
