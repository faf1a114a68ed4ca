package fever;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): hides an ad page's loading view. */
public final class HideLoadingTask {
    public interface Host {
        void hideLoading();
    }

    public final Host host;

    public HideLoadingTask(Host host) {
        this.host = host;
    }
}
