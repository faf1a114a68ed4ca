package fever;

import com.tradplus.ads.base.common.TPError;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): a cross-promotion reward video load and the manager whose listener hears the outcome. */
public final class RewardVideoLoadRequest {
    public interface Listener {
        void onInterstitialLoaded();

        void onInterstitialFailed(TPError error);
    }

    public static final class Manager {
        public Listener cpRewardVideoAdListener;
    }

    public final Manager manager;

    public RewardVideoLoadRequest(Manager manager) {
        this.manager = manager;
    }
}
