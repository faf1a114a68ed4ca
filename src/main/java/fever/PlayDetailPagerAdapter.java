/*
 * Feeds ViewPager2 from a list of episode fragments that is filled by other code. createFragment
 * hands back the stored instance rather than building a new one, and the item count is the list
 * size. Episode numbers start at 1, and playerAt maps them to list slots, giving null outside
 * 1..size, so refreshItem, pauseAt and syncPlaying skip episodes that have no page. selectedIndex
 * only stores what setSelectedIndex is given.
 */
package fever;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixtedex.shorttv.series.ui.PlayDetailActivity;

import java.util.ArrayList;

/** The play page's pager: one ShortPlayDetailFragment per unlocked episode, episode n at page n - 1. */
public final class PlayDetailPagerAdapter extends FragmentStateAdapter {
    /**
     * Index i holds episode i + 1, and the pager reads its pages and its count from this list.
     */
    public final ArrayList<ShortPlayDetailFragment> fragments = new ArrayList<>();
    /** Episodes that have a page. */
    public int loadedCount;
    /** The listener every page's player reports to. */
    public final PlayDetailCallback playConfig;
    public int selectedIndex;

    public PlayDetailPagerAdapter(PlayDetailActivity activity) {
        super(activity);
        playConfig = new PlayDetailCallback(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    /**
     * Example: with three fragments, episode 3 gives index 2, while episode 0 or 4 gives null.
     */
    private ShortPlayDetailFragment playerAt(int episode) {
        return episode >= 1 && episode <= fragments.size() ? fragments.get(episode - 1) : null;
    }

    /** Plays the episode's page again (after the loading page or a dialog covered it). */
    public void refreshItem(int episode) {
        ShortPlayDetailFragment fragment = playerAt(episode);
        // Only a resumed page with a player attached is restarted, so a page that is off screen or
        // not yet attached is left alone.
        if (fragment != null && fragment.shortPlayFragment != null && fragment.isResumed()) {
            fragment.shortPlayFragment.startPlay();
        }
    }

    public void pauseAt(int episode) {
        ShortPlayDetailFragment fragment = playerAt(episode);
        if (fragment != null && fragment.shortPlayFragment != null) {
            fragment.shortPlayFragment.pausePlay();
        }
    }

    /** Only the episode that plays keeps playing. */
    public void syncPlaying(int episode) {
        // Passing 0 pauses every page, since no page has the number 0.
        for (int i = 1; i <= fragments.size(); i++) {
            if (i != episode) {
                pauseAt(i);
            }
        }
    }

    public void setSelectedIndex(int episode) {
        selectedIndex = episode;
    }
}
