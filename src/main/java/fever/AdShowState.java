/*
 * Subclasses implement loadAd, which receives the activity, ad id, scene and preload record. The
 * platform is fixed, while pendingAd and extras are public slots left null until set.
 */
package fever;

import android.app.Activity;

import java.util.Map;

/** Loads one ad type on its platform and holds the ad being shown with its extras. */
public abstract class AdShowState {
    public final AdType adType;
    public final AdPlatform adPlatform = AdPlatform.TRAD_PLUS;
    public AdInstance pendingAd;
    public Map<String, Object> extras;

    protected AdShowState(AdType adType) {
        this.adType = adType;
    }

    public abstract void loadAd(Activity activity, String adId, AdScene adScene, AdLoader loader);
}
