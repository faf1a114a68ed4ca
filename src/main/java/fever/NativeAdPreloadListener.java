/*
 * Receives the outcome of one native ad preload and passes it to the owning TradPlusAdLoader's
 * adFlowHandler. Both outcomes write an info line under the AppAd tag and then take the pending
 * AdLoader from rewardState. On failure it also calls MiscUtils.logPreloadFailed and hands
 * onPreloadResult a null ad. On success it wraps the TPNative in a NativeAdWrapper, posts
 * df_requ_suc and hands the wrapper on. When rewardState is null, only the log line and, on
 * success, the analytics event happen.
 */
package fever;

import android.util.Log;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.open.nativead.NativeAdListener;
import com.tradplus.ads.open.nativead.TPNative;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class NativeAdPreloadListener extends NativeAdListener {
    public final AdScene adScene;
    public final TradPlusAdLoader adManager;
    public final String adPosId;
    public final TPNative nativeAd;

    /**
     * Stores the loader, the TPNative being preloaded, its position id and scene; both callbacks
     * read these back.
     */
    public NativeAdPreloadListener(TradPlusAdLoader tradPlusAdLoader, TPNative tpNative, String str, AdScene adScene) {
        AdType adType = AdType.OPEN;
        this.adManager = tradPlusAdLoader;
        this.nativeAd = tpNative;
        this.adPosId = str;
        this.adScene = adScene;
    }

    @Override
    public final void onAdLoadFailed(TPAdError tPAdError) {
        StringBuilder sb2 = new StringBuilder("------ ");
        AdType adType = AdType.NATIVE;
        StringBuilder sb = sb2.append(adType).append(": ");
        sb.append(this.adPosId);
        sb.append(" preloading failed ");
        sb.append(this.adScene);
        sb.append(' ');
        // A null error appends the text null here, while logPreloadFailed below receives the null
        // itself.
        sb.append(tPAdError != null ? tPAdError.getErrorMsg() : null);
        sb.append(" -------");
        String logString = sb.toString();
        NullChecks.checkNotNullParameter(logString, "logString");
        Log.i("AppAd", logString);

        AdLoader adLoader = null;
        TradPlusAdLoader tradPlusAdLoader = this.adManager;
        // Both branches cast rewardState, so kind does not change which object is used; a value
        // that is not an AdLoader throws ClassCastException.
        switch (tradPlusAdLoader.kind) {
            case 0:
                adLoader = (AdLoader)tradPlusAdLoader.rewardState;
                break;
            default:
                adLoader = (AdLoader)tradPlusAdLoader.rewardState;
        }

        // Without a pending AdLoader, the failure goes no further than the log line.
        if (adLoader != null) {
            String adPosId = this.adPosId;
            MiscUtils.logPreloadFailed(
                    adType,
                    adPosId,
                    adLoader,
                    tPAdError != null ? tPAdError.getErrorMsg() : null,
                    tradPlusAdLoader.adPlatform);
            // onPreloadResult receives null in place of an ad for a failed preload.
            tradPlusAdLoader.adFlowHandler.onPreloadResult(adLoader, null);
        }
    }

    @Override
    public final void onAdLoaded(TPAdInfo tPAdInfo, TPBaseAd tPBaseAd) {
        AdType adType = AdType.NATIVE;

        TradPlusAdLoader tradPlusAdLoader = this.adManager;
        AdPlatform adPlatform = tradPlusAdLoader.adPlatform;

        TPNative obj = this.nativeAd;
        // These checks throw before any wrapper is built or anything is logged, so a null field
        // stops the success path.
        NullChecks.checkNotNullParameter(obj, "platformAdCache");

        String str = this.adPosId;
        NullChecks.checkNotNullParameter(str, "adPosId");

        AdScene adScene = this.adScene;
        NullChecks.checkNotNullParameter(adScene, "adScene");

        NullChecks.checkNotNullParameter(adPlatform, "adPlatform");

        // The same TPNative instance fills both object slots of the NativeAdWrapper.
        NativeAdWrapper preloadedAd = new NativeAdWrapper(adPlatform, adScene, obj, obj, str);

        StringBuilder sb2 = new StringBuilder("------ ");
        sb2.append(adType);
        sb2.append(": ");
        sb2.append(str);
        sb2.append(" preloading done ");
        String logString = sb2.append(adScene).append(" -------").toString();
        NullChecks.checkNotNullParameter(logString, "logString");
        Log.i("AppAd", logString);

        NullChecks.checkNotNullParameter(tradPlusAdLoader.adPlatform, "adPlatform");
        // All fields are fixed except df_id, which carries the position id; the event is posted
        // even when no AdLoader is waiting.
        Analytics.postEvent(
                "df_requ_suc",
                MapsKt.mapOf(
                        new Pair("df_type", "NATIVE"),
                        new Pair("df_id", str),
                        new Pair("mediation_type", "TradPlus")));

        AdLoader adLoader = null;

        switch (tradPlusAdLoader.kind) {
            case 0:
                adLoader = (AdLoader)tradPlusAdLoader.rewardState;
                break;
            default:
                adLoader = (AdLoader)tradPlusAdLoader.rewardState;
        }

        if (adLoader != null) {
            tradPlusAdLoader.adFlowHandler.onPreloadResult(adLoader, preloadedAd);
        }
    }
}
