/*
 * Moves an EndIconLayout's text watcher and end-icon focus handling from its current EditText to
 * the one held by a TextInputLayout, then lets the layout set its focus listeners again.
 */
package fever;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public final class EditTextAttacher {
    public final EndIconLayout textHelper;

    public EditTextAttacher(EndIconLayout textHelper) {
        this.textHelper = textHelper;
    }

    public final void attachEditText(TextInputLayout textInputLayout) {
        EndIconLayout textHelper = this.textHelper;
        // Returning when the EditText is unchanged avoids removing and re-adding the same watcher.
        if (textHelper.editText == textInputLayout.getEditText()) {
            return;
        }
        TextView textView = textHelper.editText;
        EditTextWatcher textWatcher = textHelper.textWatcher;
        if (textView != null) {
            textView.removeTextChangedListener(textWatcher);
            // The old field's focus listener is cleared only when it is the end-icon delegate's
            // own listener, so a listener set elsewhere stays in place.
            if (textHelper.editText.getOnFocusChangeListener() == textHelper.getEndIconDelegate().getFocusChangeListener()) {
                textHelper.editText.setOnFocusChangeListener(null);
            }
        }
        EditText editText = textInputLayout.getEditText();
        textHelper.editText = editText;
        // A TextInputLayout with no EditText leaves editText null, and the delegate still receives
        // that null.
        if (editText != null) {
            editText.addTextChangedListener(textWatcher);
        }
        textHelper.getEndIconDelegate().setEditText(textHelper.editText);
        textHelper.setFocusListenersIfNeeded(textHelper.getEndIconDelegate());
    }
}
