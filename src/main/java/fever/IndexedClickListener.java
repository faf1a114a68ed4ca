/*
 * A click listener whose only active kind toggles password masking on a
 * PasswordToggleEndIconController field, keeping the cursor position and refreshing the icon.
 */
package fever;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/** Click listeners chosen by kind: 10 toggles a PasswordToggleEndIconController password field between shown and hidden. */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public IndexedClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 10) {
            return;
        }
        PasswordToggleEndIconController delegate = (PasswordToggleEndIconController) target;
        EditText editText = delegate.editText;
        if (editText == null) {
            return;
        }
        // The cursor is saved first because changing the transformation method resets it; -1 means
        // there is no selection, and it is not restored.
        int selection = editText.getSelectionEnd();
        // A checked end icon masks the text; an unchecked one sets null, which shows the text
        // plainly.
        editText.setTransformationMethod(delegate.isEndIconChecked() ? PasswordTransformationMethod.getInstance() : null);
        if (selection >= 0) {
            editText.setSelection(selection);
        }
        delegate.refreshIcon();
    }
}
