/*
 * A click listener bound to one page.
 */
package fever;

import android.view.View;

/** The toolbar's navigation (back) button: kind 3 goes back on the page. */
public final class NavigationClickListener implements View.OnClickListener {
    public final BaseActivity<?> activity;
    public final int kind;

    public NavigationClickListener(BaseActivity<?> activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Every click calls onBackPressed; neither kind nor the clicked view changes this.
        activity.onBackPressed();
    }
}
