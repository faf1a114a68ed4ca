/*
 * Whatever the kind and text, finishing feedback redraws the pager item at the activity's current
 * index, so the episode shown is refreshed in place.
 */
package fever;

import com.ixtedex.shorttv.series.ui.PlayDetailActivity;

/** Play page follow-ups chosen by kind. Kind 1: the feedback dialog closed, the episode plays on. */
public final class UnlockCallback implements FeedbackActionHandler {
    public final PlayDetailActivity activity;
    public final int kind;

    public UnlockCallback(PlayDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFeedbackDone(String text) {
        activity.getPagerAdapter().refreshItem(activity.currentIndex);
    }
}
