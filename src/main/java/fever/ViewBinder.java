/*
 * Abstract view binder for a whole view or a positioned view; the attach hook does nothing by
 * default.
 */
package fever;

import android.view.View;

public abstract class ViewBinder {
    public abstract void bindView(View view);
    public abstract void bindViewAt(int position, View view);
    public void onViewAttached(View view) {
        // no-op
    }
}
