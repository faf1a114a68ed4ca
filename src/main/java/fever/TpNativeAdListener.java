package fever;

import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.nativead.NativeAdListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TpNativeAdListener extends NativeAdListener {
    public final AdPlatform adRequest;
    public final AppConfig adItem;
    public final NativeAdFragment adCallback;

    public TpNativeAdListener(AdPlatform adRequest, AppConfig adUnit, NativeAdFragment cb) {
        this.adRequest = adRequest;
        this.adItem = adUnit;
        this.adCallback = cb;
    }

    @Override
    public void onAdClicked(TPAdInfo tpAdInfo) {
        AppConfig adInfo = null;
        // If the loader has no NATIVE list, no click is reported.
        Iterable list = (List) AppAdManager.getPlatformLoader(this.adRequest).adsByType.get(AdType.NATIVE);
        if (list != null) {
            for (Object next : list) {
                AppConfig candidate = (AppConfig) next;
                // A match needs the same ad unit id, an equal config and an active state. Only the
                // first match is reported.
                if (KotlinChecks.areEqual(candidate.getAdUnitId(), this.adItem.getAdUnitId()) && KotlinChecks.areEqual(candidate, this.adItem) && candidate.isActive()) {
                    adInfo = candidate;
                    break;
                }
            }
        }
        if (adInfo != null) {
            // CopyOnWriteArrayList iterates a snapshot, so listeners changed during onClick do not
            // affect this loop.
            for (AppAdListener listener : (CopyOnWriteArrayList<AppAdListener>) AppAdManager.adListeners) {
                listener.onClick(adInfo);
            }
        }
    }

    public void onAdImpression(TPAdInfo tpAdInfo) {
        // A null info records nothing.
        if (tpAdInfo != null) {
            AdPlatform platform = this.adRequest;
            AppConfig info = AppAdManager.getPlatformLoader(platform).getLoadedAd(AdType.NATIVE);
            if (info != null) {
                String str = tpAdInfo.adSourceName;
                if (str == null) {
                    // The stored name falls back to "", but the revenue calls below still get the
                    // raw adSourceName.
                    str = "";
                }
                info.setSourceName(str);
            }
            Analytics.trackAdRevenue(tpAdInfo.ecpm, tpAdInfo.adSourceName, tpAdInfo.tpAdUnitId, platform, this.adItem.getSlot(), null);
            AppContextHolder.getRevenueReporter().report(tpAdInfo.adSourceName, tpAdInfo.ecpm, tpAdInfo.format, tpAdInfo.tpAdUnitId, platform);
        }
    }
}
