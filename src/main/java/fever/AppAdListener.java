/*
 * Abstract although no method is abstract, so a subclass overrides only the events it needs, as
 * AdEventListener does with clicks alone.
 */
package fever;

/** Receives the ad layer's events; every method does nothing unless overridden. */
public abstract class AppAdListener {
    public void onAdLoaded(AdInstance ad) {
    }

    public void onAdLoadFailed(AdLoader loader) {
    }

    public void onAdShowTriggered(AdInstance ad) {
    }

    public void onAdImpression(AdInstance ad) {
    }

    public void onAdClicked(AdInstance ad) {
    }

    public void onAdClosed(AdInstance ad) {
    }

    public void onAdVideoError(AdInstance ad) {
    }

    public void onRewardGranted() {
    }
}
