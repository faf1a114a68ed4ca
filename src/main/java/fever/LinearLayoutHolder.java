/*
 * ViewBinding whose root view is the LinearLayout given to the constructor; the int argument is
 * ignored and not stored.
 */
package fever;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearLayoutHolder implements ViewBinding {
    public final LinearLayout rootLayout;

    public LinearLayoutHolder(LinearLayout rootLayout, int i) {
        this.rootLayout = rootLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
