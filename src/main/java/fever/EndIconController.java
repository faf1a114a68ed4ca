/*
 * Supplies the behaviour of a text field's end icon. The layout asks its delegate for the icon
 * resource, the checked state and a focus listener. Every hook here does nothing or reports no
 * icon, so a subclass overrides only what its icon needs.
 */
package fever;

import android.view.View;
import android.widget.EditText;

/** Material's EndIconDelegate: what a text field's end icon shows and does. */
public abstract class EndIconController {
    public final EndIconLayout endLayout;

    public EndIconController(EndIconLayout endLayout) {
        this.endLayout = endLayout;
    }

    public void initialize() {
    }

    public boolean isIconVisible() {
        return false;
    }

    public int getContentDescriptionResId() {
        return 0;
    }

    public int getIconResId() {
        return 0;
    }

    public View.OnClickListener getOnIconClickListener() {
        return null;
    }

    public View.OnFocusChangeListener getFocusChangeListener() {
        return null;
    }

    public boolean isEndIconChecked() {
        return false;
    }

    public void setEditText(EditText editText) {
    }

    public void hidePasswordIfNeeded() {
    }

    public void hidePassword() {
    }

    /** Shows the icon again for the current state. */
    public final void refreshIcon() {
        // Reads getIconResId and isEndIconChecked again through the layout; nothing changes while
        // the layout has no delegate set.
        endLayout.refreshIconState();
    }
}
