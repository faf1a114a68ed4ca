package fever;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Listener for several targets, chosen by kind. Kind 9: a page's window insets; the system bars'
 * bottom height goes on each of the page's ignoredViews as bottom padding.
 */
public final class HideCloseClickListener implements OnApplyWindowInsetsListener {
    public final Object target;
    public final int kind;

    public HideCloseClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        BaseActivity<?> activity = (BaseActivity<?>) this.target;
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        for (View v : activity.contentList) {
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), bars.bottom);
        }
        return insets;
    }
}
