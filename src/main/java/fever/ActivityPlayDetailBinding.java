/*
 * Looks up each view of the inflated layout once, in the constructor, and keeps it in a final
 * field. Several fields are second names for one object, so both names always point at the same
 * view. Section wraps any view as a ViewBinding, and ResolutionBar adds the resolution views found
 * under the control bar.
 */
package fever;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtedex.shorttv.series.R;

/** The views of activity_play_detail, under the names the play page's code gives them. */
public class ActivityPlayDetailBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ViewPager2 viewpager2;
    public final ViewPager2 viewPager;
    public final Toolbar toolbar;
    public final View episodesButton;
    public final View favoriteButton;
    public final View issueEntry;
    public final View playbackTips;
    public final View playbackTipsRoot;
    public final Section tipsBinding;
    public final Section detailLayout;
    /** The resolution bar: its label, the row that opens the list, and the list. */
    public final ResolutionBar controlBar;
    public final ResolutionBar player;
    public final ResolutionBar header;

    public ActivityPlayDetailBinding(View root) {
        // The root must be a FrameLayout, or this cast throws ClassCastException.
        rootView = (FrameLayout) root;
        viewpager2 = root.findViewById(R.id.viewpager2);
        // Aliases: viewPager, playbackTipsRoot, player and header are the same objects as
        // viewpager2, playbackTips and controlBar.
        viewPager = viewpager2;
        toolbar = root.findViewById(R.id.toolbar);
        episodesButton = root.findViewById(R.id.episodes_button);
        favoriteButton = root.findViewById(R.id.favorite_button);
        issueEntry = root.findViewById(R.id.issue_entry);
        playbackTips = root.findViewById(R.id.playback_tips);
        playbackTipsRoot = playbackTips;
        tipsBinding = new Section(playbackTips);
        // Wraps the whole root, not a child view.
        detailLayout = new Section(root);
        controlBar = new ResolutionBar(root.findViewById(R.id.control_bar));
        player = controlBar;
        header = controlBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityPlayDetailBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so no parent layout params are applied
        // and the view is not attached here.
        return new ActivityPlayDetailBinding(inflater.inflate(R.layout.activity_play_detail, null, false));
    }

    public static class Section implements ViewBinding {
        public final View root;

        public Section(View root) {
            this.root = root;
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    public static final class ResolutionBar extends Section {
        public final View layoutResolution;
        public final TextView tvResolution;
        public final TextView resolutionText;
        public final RecyclerView recycler;

        public ResolutionBar(View root) {
            super(root);
            layoutResolution = root.findViewById(R.id.layout_resolution);
            tvResolution = root.findViewById(R.id.tv_resolution);
            resolutionText = tvResolution;
            // findViewById searches only under the control bar; an id missing there leaves its
            // field null.
            recycler = root.findViewById(R.id.resolution_list);
        }
    }
}
