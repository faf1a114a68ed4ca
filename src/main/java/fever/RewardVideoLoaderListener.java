/*
 * Forwards a resource loader's outcome to the listener on the request's manager: a failure is
 * passed on with its error converted by CPErrorUtil, and success is reported as loaded. When no
 * listener is set, both outcomes are dropped.
 */
package fever;

import com.tradplus.ads.network.CPErrorUtil;
import com.tradplus.crosspro.manager.resource.CPLoader;
import com.tradplus.crosspro.network.base.CPError;

public final class RewardVideoLoaderListener implements CPLoader.CPLoaderListener {
    public final RewardVideoLoadRequest request;

    public RewardVideoLoaderListener(RewardVideoLoadRequest request) {
        this.request = request;
    }

    @Override // com.tradplus.crosspro.manager.resource.CPLoader.CPLoaderListener
    public final void onFailed(CPError error) {
        RewardVideoLoadRequest request = this.request;
        if (request.manager.cpRewardVideoAdListener != null) {
            this.request.manager.cpRewardVideoAdListener.onInterstitialFailed(CPErrorUtil.getTradPlusErrorCode(error));
        }
    }

    @Override // com.tradplus.crosspro.manager.resource.CPLoader.CPLoaderListener
    public final void onSuccess() {
        if (this.request.manager.cpRewardVideoAdListener != null) {
            this.request.manager.cpRewardVideoAdListener.onInterstitialLoaded();
        }
    }
}
