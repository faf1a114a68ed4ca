/*
 * Keeps the native ad object beside the base ad data, so destroy can release it.
 */
package fever;

import com.tradplus.ads.open.nativead.TPNative;

/** A loaded TradPlus native ad; destroying it releases the platform object. */
public final class NativeAdWrapper extends AdInstance {
    public final TPNative adInstance;

    public NativeAdWrapper(AdPlatform adPlatform, AdScene adScene, TPNative adInstance, TPNative tradPlusAd, String posId) {
        super(adPlatform, adScene, AdType.NATIVE, tradPlusAd, posId);
        this.adInstance = adInstance;
    }

    @Override
    public void destroy() {
        // The base cleanup runs first, then the native object's onDestroy; only adInstance is
        // released here, while tradPlusAd goes only to the base.
        super.destroy();
        adInstance.onDestroy();
    }
}
