/*
 * Drives system UI through the decor view's visibility bits: bars are hidden and shown by setting
 * or clearing bits, while the keyboard is handed to the BaseImeController held by callback.
 */
package fever;

import android.view.View;
import android.view.Window;

public abstract class WindowSystemUiController extends InsetsControllerBase {
    public final KeyboardControllerRef callback;
    public final Window window;

    public WindowSystemUiController(Window window, KeyboardControllerRef callback) {
        this.window = window;
        this.callback = callback;
    }

    public final void addSystemUiFlags(int systemUiFlags) {
        View decorView = this.window.getDecorView();
        // OR keeps every bit already set; with 0b0100 set, adding 2 gives 0b0110.
        decorView.setSystemUiVisibility(systemUiFlags | decorView.getSystemUiVisibility());
    }

    public final void clearSystemUiFlags(int systemUiFlags) {
        View decorView = this.window.getDecorView();
        // AND with the complement clears only the given bits: 0b0110 with 2 cleared gives 0b0100.
        decorView.setSystemUiVisibility(~systemUiFlags & decorView.getSystemUiVisibility());
    }

    @Override
    public final void hide(int behaviorFlags) {
        // Walks the nine single bits from 1 to 256; only bits 1, 2 and 8 have an effect. Example:
        // behaviorFlags 9 adds 4 and hides the keyboard.
        for (int flag = 1; flag <= 256; flag <<= 1) {
            if ((behaviorFlags & flag) != 0) {
                if (flag != 1) {
                    if (flag != 2) {
                        // callback.controller must be a BaseImeController, or the cast fails.
                        if (flag == 8) {
                            ((BaseImeController) this.callback.controller).hide();
                        }
                    } else {
                        addSystemUiFlags(2);
                    }
                } else {
                    addSystemUiFlags(4);
                }
            }
        }
    }

    @Override
    public final void setTransientBarsBehavior() {
        // These are two separate visibility updates, each reading the current bits again.
        clearSystemUiFlags(2048);
        addSystemUiFlags(4096);
    }

    @Override
    public final void showIme() {
        for (int flag = 1; flag <= 256; flag <<= 1) {
            // The test uses the constant 8, not an argument, so only the pass with flag 8 matches
            // and this method only shows the keyboard.
            if ((8 & flag) != 0) {
                if (flag != 1) {
                    if (flag != 2) {
                        if (flag == 8) {
                            ((BaseImeController) this.callback.controller).show();
                        }
                    } else {
                        clearSystemUiFlags(2);
                    }
                } else {
                    clearSystemUiFlags(4);
                    this.window.clearFlags(1024);
                }
            }
        }
    }
}
