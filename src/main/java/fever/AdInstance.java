/*
 * Holds one loaded ad with its platform, format, scene and position id; the scene and position id
 * can be reassigned through their setters. Availability rests on two flags: isLoaded starts true
 * and consumed starts false, and markShown or destroy set consumed.
 */
package fever;

/**
 * A loaded ad held in the cache until it is shown. isLoaded stays true after the show, so the
 * platform callbacks that follow a show still find the ad; consumed takes it out of use.
 */
public abstract class AdInstance {
    public final AdPlatform adPlatform;
    public AdScene adScene;
    public final AdType adType;
    /** The platform's ad object. */
    public final Object tradPlusAd;
    public String posId;
    public boolean isLoaded = true;
    public boolean consumed;
    public String sourceName = "";

    protected AdInstance(AdPlatform adPlatform, AdScene adScene, AdType adType, Object tradPlusAd, String posId) {
        this.adPlatform = adPlatform;
        this.adScene = adScene;
        this.adType = adType;
        this.tradPlusAd = tradPlusAd;
        this.posId = posId;
    }

    public final AdType getAdType() {
        return adType;
    }

    public final String getPosId() {
        return posId;
    }

    public final void setPosId(String posId) {
        this.posId = posId;
    }

    public final AdScene getScene() {
        return adScene;
    }

    public final void setAdScene(AdScene adScene) {
        this.adScene = adScene;
    }

    public final boolean isAvailable() {
        // Both flags must agree: true for a fresh ad, false once it is consumed or if isLoaded is
        // cleared.
        return isLoaded && !consumed;
    }

    public final void markShown() {
        consumed = true;
    }

    /**
     * Overridable, unlike markShown; here it only consumes the ad.
     */
    public void destroy() {
        consumed = true;
    }
}
