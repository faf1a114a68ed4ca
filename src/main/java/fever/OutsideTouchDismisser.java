/*
 * Touch listener for a dialog's window view. A touch inside the content area is left unconsumed. A
 * touch outside it is copied, adjusted and passed to Dialog.onTouchEvent, so the dialog handles it
 * as an outside touch.
 */
package fever;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchDismisser implements View.OnTouchListener {
    public final Dialog dialog;
    public final int insetLeft;
    public final int insetTop;
    public final int touchSlop;

    public OutsideTouchDismisser(Dialog dialog, Rect insets) {
        this.dialog = dialog;
        this.insetLeft = insets.left;
        this.insetTop = insets.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        View content = view.findViewById(android.R.id.content);
        // The content rectangle is built in the touched view's coordinates by shifting the content
        // view by the left and top insets given at construction.
        float left = this.insetLeft + content.getLeft();
        float right = content.getWidth() + left;
        float top = this.insetTop + content.getTop();
        RectF contentRect = new RectF(left, top, right, content.getHeight() + top);
        if (contentRect.contains(event.getX(), event.getY())) {
            return false;
        }
        MotionEvent motionEvent = MotionEvent.obtain(event);
        // ACTION_UP is rewritten as ACTION_OUTSIDE.
        if (event.getAction() == 1) {
            motionEvent.setAction(4);
        }
        // Below API 28, the copy becomes an ACTION_DOWN placed one pixel beyond the window touch
        // slop, above and to the left of the origin, so it lies outside the window.
        if (Build.VERSION.SDK_INT < 28) {
            motionEvent.setAction(0);
            motionEvent.setLocation((-this.touchSlop) - 1, (-this.touchSlop) - 1);
        }
        view.performClick();
        return this.dialog.onTouchEvent(motionEvent);
    }
}
