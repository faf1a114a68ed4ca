/*
 * Routes touch events to one of three static handlers by mode: 0 goes to b.c, 1 to N6.a, and any
 * other value to wa.a. The handler's return value decides whether the event counts as consumed.
 */
package fever;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.N6;

public final class ViewTouchDispatcher implements View.OnTouchListener {
    public final int mode;

    public ViewTouchDispatcher(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (mode) {
            case 0:
                return com.applovin.impl.adview.b.c(view, event);
            case 1:
                return N6.a(view, event);
            default:
                return com.inmobi.media.wa.a(view, event);
        }
    }
}
