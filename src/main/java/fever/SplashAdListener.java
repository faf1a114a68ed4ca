/*
 * One listener per requested splash ad, tied to its loader, position id, scene and activity. The
 * load callbacks log, post an analytics event and hand the result to the loader's adFlowHandler,
 * but only while loader.rewardState holds an AdLoader. The impression, click and close callbacks
 * act on loader.pendingAd, the ad currently shown, and do nothing when it is null. Closing marks
 * that ad consumed, clears pendingAd and asks the handler to drop invalid ads of its type.
 */
package fever;

import android.app.Activity;
import android.util.Log;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.open.splash.TPSplash;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Receives the TradPlus callbacks of one splash ad: the load result goes to the loader's cache, the
 * show callbacks to the app's ad listeners for the splash being shown.
 */
public final class SplashAdListener extends com.tradplus.ads.open.splash.SplashAdListener {
    public final TradPlusAdLoader loader;
    public final TPSplash splashAd;
    public final String posId;
    public final AdScene adScene;
    public final Activity activity;

    public SplashAdListener(TradPlusAdLoader loader, TPSplash splashAd, String posId, AdScene adScene, Activity activity) {
        this.loader = loader;
        this.splashAd = splashAd;
        this.posId = posId;
        this.adScene = adScene;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(TPAdInfo info, TPBaseAd ad) {
        Log.i("AppAd", "------ " + loader.adType + ": " + posId + " preloading done " + adScene + " -------");
        Analytics.postEvent("df_requ_suc", MapsKt.mapOf(new Pair("df_type", loader.adType.key), new Pair("df_id", posId), new Pair("mediation_type", "TradPlus")));
        // The cast requires rewardState to be an AdLoader or null; when it is null, the loaded ad
        // is not handed on.
        AdLoader adLoader = (AdLoader) loader.rewardState;
        if (adLoader != null) {
            // The wrapper receives splashAd twice: once for its own field and once for the
            // AdInstance base.
            loader.adFlowHandler.onPreloadResult(adLoader, new SplashAdWrapper(loader.adPlatform, adScene, loader.adType, splashAd, splashAd, posId));
        }
    }

    @Override
    public void onAdLoadFailed(TPAdError error) {
        // A null error still counts as a failure; it is logged with a null message and reported to
        // the handler as a null result.
        String message = error != null ? error.getErrorMsg() : null;
        Log.i("AppAd", "------ " + loader.adType + ": " + posId + " preloading failed " + adScene + " " + message + " -------");
        AdLoader adLoader = (AdLoader) loader.rewardState;
        if (adLoader != null) {
            MiscUtils.logPreloadFailed(loader.adType, posId, adLoader, message, loader.adPlatform);
            loader.adFlowHandler.onPreloadResult(adLoader, null);
        }
    }

    @Override
    public void onAdImpression(TPAdInfo info) {
        AdInstance shown = loader.pendingAd;
        if (shown == null) {
            return;
        }
        shown.sourceName = info != null && info.adSourceName != null ? info.adSourceName : "";
        for (AppAdListener listener : AppAdManager.adListeners) {
            listener.onAdImpression(shown);
        }
        MiscUtils.logAdSceneEvent(shown.adType, shown.posId, shown.adScene, loader.adPlatform);
        if (info != null) {
            // Revenue is tracked only when info is present, and only after the listeners and the
            // scene event.
            Analytics.trackAdRevenue(info.ecpm, info.adSourceName, info.tpAdUnitId, loader.adPlatform, shown.adScene, loader.extras);
        }
    }

    @Override
    public void onAdClicked(TPAdInfo info) {
        AdInstance shown = loader.pendingAd;
        if (shown == null) {
            return;
        }
        for (AppAdListener listener : AppAdManager.adListeners) {
            listener.onAdClicked(shown);
        }
    }

    @Override
    public void onAdClosed(TPAdInfo info) {
        AdInstance shown = loader.pendingAd;
        if (shown == null) {
            return;
        }
        for (AppAdListener listener : AppAdManager.adListeners) {
            listener.onAdClosed(shown);
        }
        // Listeners see the ad before it is marked consumed and before pendingAd is cleared.
        shown.consumed = true;
        loader.pendingAd = null;
        loader.adFlowHandler.removeInvalidAds(shown.adType);
    }
}
