/*
 * Ties an end icon button to its current delegate and the attached field. refreshIconState pulls
 * the image and checked state from the delegate. setFocusListenersIfNeeded hands the delegate's
 * focus listener to the field.
 */
package fever;

import android.widget.EditText;
import com.google.android.material.internal.CheckableImageButton;

/** Material's EndCompoundLayout: a text field's end icon, its delegate and the attached EditText. */
public class EndIconLayout {
    public final CheckableImageButton endIconView;
    public final EditTextWatcher textWatcher = new EditTextWatcher();
    public EditText editText;
    public EndIconController endIconDelegate;

    public EndIconLayout(CheckableImageButton endIconView) {
        this.endIconView = endIconView;
    }

    public EndIconController getEndIconDelegate() {
        return endIconDelegate;
    }

    public void setFocusListenersIfNeeded(EndIconController delegate) {
        // Needs an attached editText first; a delegate with no focus listener leaves the field's
        // existing listener in place.
        if (editText != null && delegate.getFocusChangeListener() != null) {
            editText.setOnFocusChangeListener(delegate.getFocusChangeListener());
        }
    }

    public void refreshIconState() {
        EndIconController delegate = endIconDelegate;
        // With no delegate the button keeps whatever image and checked state it already had.
        if (delegate != null) {
            endIconView.setImageResource(delegate.getIconResId());
            endIconView.setChecked(delegate.isEndIconChecked());
        }
    }
}
