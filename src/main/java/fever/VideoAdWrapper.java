/*
 * Passes the platform, scene, type, tradPlusAd and position id to AdInstance, and keeps adInstance
 * in a final field of its own.
 */
package fever;

import com.tradplus.ads.open.reward.TPReward;

/** A loaded TradPlus rewarded video. */
public final class VideoAdWrapper extends AdInstance {
    public final TPReward adInstance;

    public VideoAdWrapper(AdPlatform adPlatform, AdScene adScene, AdType adType, TPReward adInstance, TPReward tradPlusAd, String posId) {
        super(adPlatform, adScene, adType, tradPlusAd, posId);
        this.adInstance = adInstance;
    }
}
