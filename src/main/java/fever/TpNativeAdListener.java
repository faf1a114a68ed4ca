/*
 * Receives native ad events for one loaded ad and relays them. A click is matched back to a
 * loaded, available ad and sent to every app-wide listener. An impression records the ad source
 * name and reports revenue.
 */
package fever;

import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.nativead.NativeAdListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TpNativeAdListener extends NativeAdListener {
    public final AdPlatform adRequest;
    public final AdInstance adItem;
    public final NativeAdFragment adCallback;

    public TpNativeAdListener(AdPlatform adRequest, AdInstance adUnit, NativeAdFragment cb) {
        this.adRequest = adRequest;
        this.adItem = adUnit;
        this.adCallback = cb;
    }

    @Override
    public void onAdClicked(TPAdInfo tpAdInfo) {
        AdInstance adInfo = null;
        Iterable list = (List) AppAdManager.getPlatformLoader(this.adRequest).loadedAds.get(AdType.NATIVE);
        if (list != null) {
            for (Object next : list) {
                AdInstance candidate = (AdInstance) next;
                // A candidate matches only when its position id equals adItem's, it equals adItem
                // itself, and it is still available. The first match ends the search; with no
                // match, no listener is called.
                if (KotlinChecks.areEqual(candidate.getPosId(), this.adItem.getPosId()) && KotlinChecks.areEqual(candidate, this.adItem) && candidate.isAvailable()) {
                    adInfo = candidate;
                    break;
                }
            }
        }
        if (adInfo != null) {
            for (AppAdListener listener : (CopyOnWriteArrayList<AppAdListener>) AppAdManager.adListeners) {
                listener.onAdClicked(adInfo);
            }
        }
    }

    public void onAdImpression(TPAdInfo tpAdInfo) {
        // A null info object is ignored entirely, so no revenue is reported.
        if (tpAdInfo != null) {
            AdPlatform platform = this.adRequest;
            // The source name is written onto whichever native ad the loader currently exposes.
            AdInstance info = AppAdManager.getPlatformLoader(platform).peekAd(AdType.NATIVE);
            if (info != null) {
                String str = tpAdInfo.adSourceName;
                if (str == null) {
                    // A missing source name is stored as an empty string, while the tracking calls
                    // below still receive the raw, possibly null, name.
                    str = "";
                }
                info.sourceName = str;
            }
            Analytics.trackAdRevenue(tpAdInfo.ecpm, tpAdInfo.adSourceName, tpAdInfo.tpAdUnitId, platform, this.adItem.getScene(), null);
            AppContextHolder.getRevenueReporter().report(tpAdInfo.adSourceName, tpAdInfo.ecpm, tpAdInfo.format, tpAdInfo.tpAdUnitId, platform);
        }
    }
}
