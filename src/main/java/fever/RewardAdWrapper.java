/*
 * Keeps the TradPlus interstitial in its own field. The base AdInstance receives the separate
 * tradPlusAd argument, along with the platform, scene, type and position id.
 */
package fever;

import com.tradplus.ads.open.interstitial.TPInterstitial;

/** A loaded TradPlus interstitial. */
public final class RewardAdWrapper extends AdInstance {
    public final TPInterstitial adInstance;

    public RewardAdWrapper(AdPlatform adPlatform, AdScene adScene, AdType adType, TPInterstitial adInstance, TPInterstitial tradPlusAd, String posId) {
        super(adPlatform, adScene, adType, tradPlusAd, posId);
        this.adInstance = adInstance;
    }
}
