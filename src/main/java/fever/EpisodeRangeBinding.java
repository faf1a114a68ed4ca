/*
 * Looks up the episode picker's views by id once, when bind is called. Callers then read the close
 * view, the title and count labels and the two lists from final fields.
 */
package fever;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.shorttv.series.R;

/** dialog_episode_range: the episode picker. */
public final class EpisodeRangeBinding implements ViewBinding {
    public final View root;
    public final View close;
    public final TextView titleText;
    public final TextView countText;
    public final RecyclerView rangeList;
    public final RecyclerView episodeList;

    private EpisodeRangeBinding(View root) {
        this.root = root;
        // findViewById returns null for an id that is not under root, so these fields are filled
        // only when bind gets the dialog's own root view.
        close = root.findViewById(R.id.close);
        titleText = root.findViewById(R.id.title_text);
        countText = root.findViewById(R.id.count_text);
        rangeList = root.findViewById(R.id.range_list);
        episodeList = root.findViewById(R.id.episode_list);
    }

    public static EpisodeRangeBinding bind(View view) {
        return new EpisodeRangeBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
