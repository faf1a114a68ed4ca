/*
 * TextWatcher whose three callbacks do nothing, so it can be attached to any EditText and moved
 * between them without changing how text is handled.
 */
package fever;

import android.text.Editable;
import android.text.TextWatcher;

/** The text watcher that an end icon layout moves from one EditText to the next. */
public class EditTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
