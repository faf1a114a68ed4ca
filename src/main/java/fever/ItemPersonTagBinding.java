/*
 * Holds the views of one genre tag row: its ConstraintLayout root, the selection icon and the tag
 * label.
 */
package fever;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** A genre tag row on the personal settings page. */
public final class ItemPersonTagBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView ivSelect;
    public final TextView tvPersonalTag;

    /**
     * Does no inflating or lookup. All three views must come from the same inflated row, and
     * getRoot hands back root.
     */
    public ItemPersonTagBinding(ConstraintLayout root, ImageView ivSelect, TextView tvPersonalTag) {
        this.root = root;
        this.ivSelect = ivSelect;
        this.tvPersonalTag = tvPersonalTag;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
