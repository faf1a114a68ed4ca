package fever;

import com.tradplus.crosspro.manager.CPAdManager;
import com.tradplus.crosspro.network.base.CPError;
import com.tradplus.crosspro.network.nativead.NativeAd;
import com.tradplus.ads.network.CPErrorUtil;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): tells a cross-promotion native ad's listener how its load ended. */
public final class CPLoadCallback implements CPAdManager.LoadListener {
    public final ConfigLoadListener owner;
    public final NativeAd nativeAd;

    public CPLoadCallback(ConfigLoadListener owner, NativeAd nativeAd) {
        this.owner = owner;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onSuccess() {
        if (owner.nativeAd.cpNativeAdListener != null) owner.nativeAd.cpNativeAdListener.onAdLoaded(nativeAd);
    }

    @Override
    public void onFailed(CPError error) {
        if (owner.nativeAd.cpNativeAdListener != null) {
            owner.nativeAd.cpNativeAdListener.onAdLoadFailed(CPErrorUtil.getTradPlusErrorCode(error));
        }
    }
}
