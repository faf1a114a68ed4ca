/*
 * Deferred check posted after a page change. It refreshes the pager item only while currentIndex
 * is exactly position + 1: position 3 refreshes only while currentIndex is 4, and otherwise
 * nothing happens.
 */
package fever;

import com.ixtedex.shorttv.series.ui.PlayDetailActivity;

/** Runs after a page switch has been laid out (kind 4): the selected page plays if still current. */
public final class PagePostTask implements Runnable {
    public final PlayDetailActivity activity;
    public final int position;
    public final int kind;

    public PagePostTask(PlayDetailActivity activity, int position, int kind) {
        this.activity = activity;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.currentIndex == position + 1) {
            activity.getPagerAdapter().refreshItem(activity.currentIndex);
        }
    }
}
