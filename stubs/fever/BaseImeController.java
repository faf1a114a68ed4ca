package fever;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Stand-in for androidx.core's SoftwareKeyboardControllerCompat.Impl20 (package-private there): shows and hides the soft keyboard for a view through InputMethodManager. */
public class BaseImeController {
    public final View view;

    public BaseImeController(View view) {
        this.view = view;
    }

    public void show() {
        if (view != null) {
            // androidx focuses only text editors and posts showSoftInput; here any view, at once.
            view.requestFocus();
            ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
        }
    }

    public void hide() {
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
