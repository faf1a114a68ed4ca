/*
 * Holds direct references to the home page's views, each given once to the constructor, and
 * getRoot returns the root. Each of the three tabs has a container, an icon and a label, and
 * topBar is the included top bar's own binding.
 */
package fever;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/** The home page's views. */
public final class HomeTabBinding implements ViewBinding {
    /**
     * All fields are final, so a re-inflated layout needs a new binding instance.
     */
    public final ConstraintLayout root;
    public final ImageView ivSearch;
    public final ImageView ivTabDrama;
    public final ImageView ivTabPlay;
    public final ImageView ivTabPlaylist;
    public final ImageView setting;
    public final LinearLayout tabContainer;
    public final LinearLayout tabDrama;
    public final LinearLayout tabPlay;
    public final LinearLayout tabPlaylist;
    public final FrameLayout toolbar;
    public final TextView tvTabDrama;
    public final TextView tvTabPlay;
    public final TextView tvTabPlaylist;
    public final ViewPager2 viewpager2;
    public final HomeTopBarBinding topBar;

    /**
     * Argument order matters: several parameters share a type, so swapping two image views or two
     * labels still compiles but binds the wrong views.
     */
    public HomeTabBinding(ConstraintLayout root, ImageView ivSearch, ImageView ivTabDrama, ImageView ivTabPlay,
            ImageView ivTabPlaylist, ImageView setting, LinearLayout tabContainer, LinearLayout tabDrama,
            LinearLayout tabPlay, LinearLayout tabPlaylist, FrameLayout toolbar, TextView tvTabDrama,
            TextView tvTabPlay, TextView tvTabPlaylist, ViewPager2 viewpager2, HomeTopBarBinding topBar) {
        this.root = root;
        this.ivSearch = ivSearch;
        this.ivTabDrama = ivTabDrama;
        this.ivTabPlay = ivTabPlay;
        this.ivTabPlaylist = ivTabPlaylist;
        this.setting = setting;
        this.tabContainer = tabContainer;
        this.tabDrama = tabDrama;
        this.tabPlay = tabPlay;
        this.tabPlaylist = tabPlaylist;
        this.toolbar = toolbar;
        this.tvTabDrama = tvTabDrama;
        this.tvTabPlay = tvTabPlay;
        this.tvTabPlaylist = tvTabPlaylist;
        this.viewpager2 = viewpager2;
        this.topBar = topBar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
