/*
 * Shows and hides the soft keyboard through a WindowInsetsController, taken from the
 * insetsController field or else from the view, and falls back to the base controller's hide when
 * neither gives one. show always ends in the base show, whether or not a controller was found.
 */
package fever;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeInsetsController extends BaseImeController {
    public WindowInsetsController insetsController;
    public View view;

    public ImeInsetsController(View view) {
        super(view);
        this.view = view;
    }

    @Override
    public final void hide(){
        WindowInsetsController windowInsetsController;
        View view = this.view;
        windowInsetsController = this.insetsController;
        if (null == windowInsetsController) {
            windowInsetsController = null;
            if (null != view) {
                windowInsetsController = view.getWindowInsetsController();
            }
        }
        if (null != windowInsetsController) {
            // The flag is handed to the listener while it is registered; if it is still false, the
            // keyboard is also hidden through InputMethodManager with the view's window token.
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            ControllableInsetsListener listener = new ControllableInsetsListener(atomicBoolean);
            windowInsetsController.addOnControllableInsetsChangedListener(listener);
            if (!atomicBoolean.get() && null != view) {
                Object systemService = view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                ((InputMethodManager) systemService).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            // The listener is removed before the IME inset is hidden, so it stays attached only
            // for this check.
            windowInsetsController.removeOnControllableInsetsChangedListener(listener);
            windowInsetsController.hide(WindowInsets.Type.ime());
        } else {
            super.hide();
        }
    }

    @Override
    public final void show(){
        WindowInsetsController windowInsetsController;
        View view = this.view;
        if (null != view && Build.VERSION.SDK_INT < 33) {
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).isActive();
        }
        windowInsetsController = this.insetsController;
        // A stored controller wins over the view's own.
        if (null == windowInsetsController && null != view) {
            windowInsetsController = view.getWindowInsetsController();
        }
        if (null != windowInsetsController) {
            windowInsetsController.show(WindowInsets.Type.ime());
        }
        super.show();
    }
}
