/*
 * Keeps one page's networkAvailable flag up to date as network changes arrive.
 */
package fever;

/** Keeps a page's networkAvailable; a page that gets the network back while active refreshes. */
public final class NetworkChangeListener {
    public final BaseActivity<?> activity;

    public NetworkChangeListener(BaseActivity<?> activity) {
        this.activity = activity;
    }

    public void onChanged(boolean available) {
        // Only a change from false to true counts: true after false refreshes the page, true after
        // true does not, and false never does.
        boolean regained = available && !activity.networkAvailable;
        activity.networkAvailable = available;
        // A regain while the page is inactive only updates networkAvailable; nothing here
        // refreshes the page later.
        if (regained && activity.isPageActive()) {
            activity.onRefresh();
        }
    }
}
