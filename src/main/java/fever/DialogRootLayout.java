/*
 * Root view for a dialog-style window that routes input through a CompatDelegate. Key events go to
 * the delegate first, and a touch that starts well outside the view closes panel 0.
 */
package fever;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.ContentFrameLayout;

public final class DialogRootLayout extends ContentFrameLayout {
    public final CompatDelegate appCompatDelegate;

    public DialogRootLayout(CompatDelegate delegate, Context context) {
        super(context, null);
        this.appCompatDelegate = delegate;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent0) {
        // The view's normal key handling runs only when the delegate does not consume the event.
        if(!this.appCompatDelegate.dispatchKeyEvent(keyEvent0)) {
            return super.dispatchKeyEvent(keyEvent0);
        }
        return true;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent0) {
        // Action 0 is ACTION_DOWN. The 5-pixel slack means a down at x = -3 stays inside, while x
        // = -6 counts as outside.
        if(motionEvent0.getAction() == 0) {
            int v = (int)motionEvent0.getX();
            int v1 = (int)motionEvent0.getY();
            // A touch down outside the bounds closes the panel
            if(v < -5 || v1 < -5 || v > this.getWidth() + 5 || v1 > this.getHeight() + 5) {
                CompatDelegate delegate = this.appCompatDelegate;
                delegate.closePanel(delegate.getPanelState(0), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(motionEvent0);
    }

    @Override
    public final void setBackgroundResource(int v) {
        // The drawable is resolved through AppCompatResources, so the resource id goes through the
        // compat drawable lookup.
        this.setBackgroundDrawable(AppCompatResources.getDrawable(this.getContext(), v));
    }
}
