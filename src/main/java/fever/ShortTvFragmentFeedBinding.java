/*
 * View binding for the feed tab, built from the views passed in plus a float overlay found under
 * the root. Several fields are aliases of one object: pager is viewPager, and infoBinding,
 * resolutionPanel and header all point to the same Overlay. Code using any of those names
 * therefore acts on the same views. Overlay finds its text views and resolution list by id inside
 * the overlay root.
 */
package fever;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtedex.shorttv.series.R;
import com.ixtedex.shorttv.series.widget.LoadingView;

/**
 * The feed tab's views (short_tv_fragment_feed), under every name its code gives them: the pager
 * (viewPager, pager), and the overlay of the play on screen (floatLayout, also infoBinding,
 * resolutionPanel and header).
 */
public final class ShortTvFragmentFeedBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final FeedHeaderBinding tagContainer;
    public final LoadingView tagLoadingView;
    public final ViewPager2 viewPager;
    public final ViewPager2 pager;
    public final Overlay floatLayout;
    public final Overlay infoBinding;
    public final Overlay resolutionPanel;
    public final Overlay header;

    public ShortTvFragmentFeedBinding(RelativeLayout rootView, FeedHeaderBinding tagContainer, LoadingView tagLoadingView, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tagContainer = tagContainer;
        this.tagLoadingView = tagLoadingView;
        this.viewPager = viewPager;
        pager = viewPager;
        // Looked up once here; if the root has no feed_float_layout, the Overlay constructor fails
        // on the null view.
        floatLayout = new Overlay(rootView.findViewById(R.id.feed_float_layout));
        infoBinding = floatLayout;
        resolutionPanel = floatLayout;
        header = floatLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** The title, description and episode count of the play on screen, and its resolution. */
    public static final class Overlay implements ViewBinding {
        public final View root;
        public final TextView tvTitle;
        public final TextView tvDescription;
        public final TextView tvEpisodeLabel;
        public final TextView tvEpisodeCount;
        public final TextView tvResolution;
        public final TextView resolutionText;
        public final RecyclerView recycler;

        /**
         * Each lookup searches by id inside root only; a missing id leaves that field null rather
         * than failing.
         */
        public Overlay(View root) {
            this.root = root;
            tvTitle = root.findViewById(R.id.feed_tv_title);
            tvDescription = root.findViewById(R.id.feed_tv_description);
            tvEpisodeLabel = root.findViewById(R.id.feed_tv_episode_label);
            tvEpisodeCount = root.findViewById(R.id.feed_tv_episode_count);
            tvResolution = root.findViewById(R.id.feed_tv_resolution);
            resolutionText = tvResolution;
            recycler = root.findViewById(R.id.feed_rv_resolution);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }
}
