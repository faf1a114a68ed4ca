/*
 * Serves both as a window-insets listener and as a TabLayoutMediator tab-title strategy. For
 * insets, target must be a BaseActivity; tab titles depend only on the position.
 */
package fever;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixtedex.shorttv.series.R;

/**
 * Listener for several targets, chosen by kind. Kind 9: a page's window insets; the system bars'
 * bottom height goes on each of the page's ignoredViews as bottom padding. Kind 8: the titles of
 * the playlist tab's tabs (TabbedPagerFragment): Collection, then History.
 */
public final class HideCloseClickListener implements OnApplyWindowInsetsListener, TabLayoutMediator.TabConfigurationStrategy {
    public final Object target;
    public final int kind;

    public HideCloseClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Throws ClassCastException if this listener was built with any other target.
        BaseActivity<?> activity = (BaseActivity<?>) this.target;
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        for (View v : activity.contentList) {
            // Only the bottom padding changes, and it is replaced rather than added to, so
            // applying the same insets twice gives the same padding.
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), bars.bottom);
        }
        // The insets are returned unchanged, so they still pass on to child views.
        return insets;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Every position other than 0 gets the history title, so a third tab would too.
        tab.setText(position == 0 ? R.string.playlist_collection : R.string.playlist_history);
    }
}
