/*
 * Starts loading one TradPlus ad format for a given activity, ad ID and scene, and tracks reward
 * progress for logging. loadAd builds the SDK ad object, attaches a format-specific listener that
 * receives this loader, and starts the load. onRewardStateChanged records each state it is given
 * and logs a reward or a failed show.
 */
package fever;

import android.app.Activity;

import com.tradplus.ads.open.interstitial.TPInterstitial;
import com.tradplus.ads.open.nativead.TPNative;
import com.tradplus.ads.open.reward.TPReward;
import com.tradplus.ads.open.splash.TPSplash;

/**
 * Loads one TradPlus ad format chosen by kind: 0 loads a native ad, 1 a splash ad, 3 an
 * interstitial, and any other value a reward ad.
 */
public final class TradPlusAdLoader extends AdShowState {
    public final int kind;
    public final AdFlowHandler adFlowHandler;
    /**
     * Holds an AdEventType for kind 2, starting at NONE, but the native and splash paths store the
     * AdLoader here, so its type depends on kind.
     */
    public Object rewardState;

    public TradPlusAdLoader(AdFlowHandler adFlowHandler, int kind) {
        // The ad type passed to the parent maps 1 to OPEN, 2 to REWARD, 3 to INSERT and every other
        // value to NATIVE.
        super(kind == 1 ? AdType.OPEN : kind == 2 ? AdType.REWARD : kind == 3 ? AdType.INSERT : AdType.NATIVE);
        // Only the name in the null-check message depends on kind; the same field stores the
        // handler either way.
        NullChecks.checkNotNull(adFlowHandler, kind == 2 ? "tradPlusAdFlowHandler" : "maxAdFlowHandler");
        this.kind = kind;
        this.adFlowHandler = adFlowHandler;
        if (kind == 2) {
            this.rewardState = AdEventType.NONE;
        }
    }

    @Override
    public final void loadAd(Activity activity, String adId, AdScene adScene, AdLoader loader) {
        // Every branch null-checks activity and adScene before creating the SDK object.
        switch (this.kind) {
            case 0 -> {
                NullChecks.checkNotNull(activity, "activity");
                NullChecks.checkNotNull(adScene, "adScene");
                TPNative nativeAd = new TPNative(activity, adId);
                AdType adType = AdType.OPEN;
                NativeAdPreloadListener listener = new NativeAdPreloadListener(this, nativeAd, adId, adScene);
                nativeAd.setAdListener(listener);
                // Native stores the loader before starting the load and splash stores it after.
                // Interstitial and reward leave this field alone and hand the loader to their
                // listener instead.
                this.rewardState = loader;
                nativeAd.loadAd();
            }
            case 1 -> {
                NullChecks.checkNotNull(activity, "activity");
                NullChecks.checkNotNull(adScene, "adScene");
                TPSplash splashAd = new TPSplash(activity, adId);
                // The splash default config is text from an app string resource, read through the
                // shared application context.
                splashAd.setDefaultConfig(AppContextHolder.getContext().getString(2131952135));
                SplashAdListener listener = new SplashAdListener(this, splashAd, adId, adScene, activity);
                splashAd.setAdListener(listener);
                splashAd.loadAd(null);
                this.rewardState = loader;
            }
            case 3 -> {
                NullChecks.checkNotNull(activity, "activity");
                NullChecks.checkNotNull(adScene, "adScene");
                TPInterstitial interstitialAd = new TPInterstitial(activity, adId);
                interstitialAd.setAdListener(new TradPlusInterstitialListener(loader, this, interstitialAd, interstitialAd, activity));
                interstitialAd.loadAd();
            }
            // Covers kind 2 and any kind other than 0, 1 or 3.
            default -> {
                NullChecks.checkNotNull(activity, "activity");
                NullChecks.checkNotNull(adScene, "adScene");
                TPReward rewardAd = new TPReward(activity, adId);
                TradPlusRewardAdListener listener = new TradPlusRewardAdListener(loader, this, rewardAd, adScene, activity);
                rewardAd.setAdListener(listener);
                rewardAd.loadAd();
            }
        }
    }

    public final void onRewardStateChanged(AdEventType eventType, String adId, AdScene adScene) {
        NullChecks.checkNotNull(adId, "adPosId");
        NullChecks.checkNotNull(adScene, "adScene");
        AdType adType = this.adType;
        AdPlatform adPlatform = this.adPlatform;
        AdEventType stateType = AdEventType.REWARDED;
        // The old state is compared before being overwritten. REWARDED always logs a scene event,
        // and a move from SHOWING straight to NONE logs a failure with code "3"; every other
        // change is only recorded.
        if (eventType == stateType) {
            MiscUtils.logAdSceneEvent(adType, adId, adScene, adPlatform);
        } else if (this.rewardState == AdEventType.SHOWING && eventType == AdEventType.NONE) {
            MiscUtils.logAdSceneFailed(adType, adId, adScene, "3", adPlatform);
        }
        this.rewardState = eventType;
        NullChecks.checkNotNull("Current Reward State = " + eventType, "logString");
    }
}
