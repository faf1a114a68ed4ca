package fever;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * Stand-in for appcompat's AppCompatDelegateImpl as DialogRootLayout and ActionModeCallbackWrapper
 * use it (those members are package-private there): keeps a state per panel, and the window, sub
 * decor and action-mode views; a back key released while a panel is shown closes it and is
 * consumed.
 */
public class CompatDelegate {
    public final SparseArray<LayoutState> panels = new SparseArray<>();
    public Window window;
    public ViewGroup subDecor;
    public ActionMode actionMode;
    public ActionBarContextView actionModeView;
    public PopupWindow actionModePopup;
    public Runnable showActionModePopup;
    public ViewPropertyAnimatorCompat fadeAnimation;
    /** Whether back presses go to this delegate: while an action mode is active. */
    public boolean backCallbackEnabled;

    public void updateActionModeState() {
        backCallbackEnabled = actionMode != null;
    }

    public LayoutState getPanelState(int featureId) {
        LayoutState state = panels.get(featureId);
        if (state == null) {
            state = new LayoutState();
            panels.put(featureId, state);
        }
        return state;
    }

    /**
     * Ignores doCallback and only hides the panel; appcompat also removes the panel's view from
     * the window.
     */
    public void closePanel(LayoutState state, boolean doCallback) {
        state.isVisible = false;
    }

    /**
     * Closes any visible panel; appcompat checks only the options panel, then finishes an action
     * mode.
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            for (int i = 0; i < panels.size(); i++) {
                LayoutState state = panels.valueAt(i);
                if (state.isVisible) {
                    closePanel(state, true);
                    return true;
                }
            }
        }
        return false;
    }
}
