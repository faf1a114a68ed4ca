/*
 * Holds the top bar's views as given to its constructor; getRoot returns the top bar's own root,
 * not the home page's root.
 */
package fever;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The home page's top bar (included layout). */
public final class HomeTopBarBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CardView card;
    public final ImageView icon;
    public final ImageView image;
    public final TextView title;
    public final TextView subtitle;
    public final TextView action;

    /**
     * The three text views share one type, so swapping title, subtitle and action compiles but
     * binds the wrong views.
     */
    public HomeTopBarBinding(ConstraintLayout root, CardView card, ImageView icon, ImageView image,
            TextView title, TextView subtitle, TextView action) {
        this.root = root;
        this.card = card;
        this.icon = icon;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
