/*
 * Shares network state across pages: one system callback posts each change to the main thread,
 * which updates defaultAvailable and then every registered page listener in list order.
 */
package fever;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

/** Network state shared by the pages: one system callback hands each change to every page's listener. */
public final class NetworkMonitor {
    /**
     * Fetched when the class loads, so AppContextHolder must have its context before this class is
     * first used.
     */
    public static final ConnectivityManager connectivityManager =
            (ConnectivityManager) AppContextHolder.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    /**
     * True until the first callback, so the network is taken as available at start.
     */
    public static boolean defaultAvailable = true;
    /**
     * Copy-on-write lets pages add or remove listeners while post is looping over them.
     */
    public static final CopyOnWriteArrayList<NetworkChangeListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * The callbacks may run off the main thread, so each one hands its state to post.
     */
    public static final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            post(true);
        }

        @Override
        public void onLost(Network network) {
            post(false);
        }
    };

    private NetworkMonitor() {
    }

    private static void post(boolean available) {
        // Both the flag and the listeners change on the main looper, in the order posted: onLost
        // then onAvailable gives listeners false, then true.
        new Handler(Looper.getMainLooper()).post(() -> {
            defaultAvailable = available;
            for (NetworkChangeListener listener : listeners) {
                listener.onChanged(available);
            }
        });
    }
}
