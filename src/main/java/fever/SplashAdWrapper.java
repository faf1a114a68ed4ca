/*
 * An AdInstance for a splash ad that also keeps the splash in its own adInstance field; the
 * tradPlusAd argument goes to the superclass.
 */
package fever;

import com.tradplus.ads.open.splash.TPSplash;

/** A loaded TradPlus splash ad. */
public final class SplashAdWrapper extends AdInstance {
    public final TPSplash adInstance;

    public SplashAdWrapper(AdPlatform adPlatform, AdScene adScene, AdType adType, TPSplash adInstance, TPSplash tradPlusAd, String posId) {
        super(adPlatform, adScene, adType, tradPlusAd, posId);
        this.adInstance = adInstance;
    }
}
