/*
 * Long-click listener tied to a HomeTabActivity; it does nothing and returns false, so the long
 * click is not consumed.
 */
package fever;

import android.view.View;

import com.ixtedex.shorttv.series.ui.HomeTabActivity;

public final class HomeTabLongClickListener implements View.OnLongClickListener {
    public final HomeTabActivity activity;

    public HomeTabLongClickListener(HomeTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        return false;
    }
}
