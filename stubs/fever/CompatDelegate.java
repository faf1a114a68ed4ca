package fever;

import android.util.SparseArray;
import android.view.KeyEvent;

/**
 * Stand-in for appcompat's AppCompatDelegateImpl as DialogRootLayout calls it (those members are
 * package-private there): keeps a state per panel; a back key released while a panel is shown
 * closes it and is consumed.
 */
public class CompatDelegate {
    public final SparseArray<LayoutState> panels = new SparseArray<>();

    public LayoutState getPanelState(int featureId) {
        LayoutState state = panels.get(featureId);
        if (state == null) {
            state = new LayoutState();
            panels.put(featureId, state);
        }
        return state;
    }

    public void closePanel(LayoutState state, boolean doCallback) {
        state.isVisible = false;
    }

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
