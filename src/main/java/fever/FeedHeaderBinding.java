/*
 * Finds the feed header's tab, its title and its two buttons by id once, in the constructor, and
 * keeps them as final fields.
 */
package fever;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixtedex.shorttv.series.R;

/** The feed's top bar (tag_container): its tab and title, and its two buttons. */
public final class FeedHeaderBinding implements ViewBinding {
    public final View root;
    public final TextView tabView;
    public final TextView titleView;
    public final View leftButton;
    public final View rightButton;

    public FeedHeaderBinding(View root) {
        this.root = root;
        // Each lookup returns null when the id is absent under root, so the fields are filled only
        // when this gets the header's own root view.
        tabView = root.findViewById(R.id.feed_tab);
        titleView = root.findViewById(R.id.feed_title);
        leftButton = root.findViewById(R.id.feed_left_button);
        rightButton = root.findViewById(R.id.feed_right_button);
    }

    public static FeedHeaderBinding bind(View root) {
        return new FeedHeaderBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
