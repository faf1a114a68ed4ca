/*
 * Holds the views of one episode cell, found beforehand, so callers need no lookups. getRoot
 * returns its RelativeLayout.
 */
package fever;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** item_episodes: one cell of the episode grid. */
public final class ItemEpisodesBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView episodesBadge;
    public final TextView text;

    /**
     * Does no inflating or lookup itself. The caller must pass views taken from one inflated
     * item_episodes layout.
     */
    public ItemEpisodesBinding(RelativeLayout root, ImageView episodesBadge, TextView text) {
        this.root = root;
        this.episodesBadge = episodesBadge;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
