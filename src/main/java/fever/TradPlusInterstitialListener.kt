package fever

import android.app.Activity
import android.util.Log
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.interstitial.InterstitialAdListener
import com.tradplus.ads.open.interstitial.TPInterstitial

class TradPlusInterstitialListener(
    private val request: AdLoader,
    private val manager: TradPlusManager,
    private val platformAd: TPInterstitial,
    private val adResult: TPInterstitial,
    private val activity: Activity
) : InterstitialAdListener {

    override fun onAdLoaded(adInfo: TPAdInfo?) {
        val type = request.adType
        val wrapper = RewardAdWrapper(
            manager.platform,
            request.adScene,
            type,
            platformAd,
            adResult,
            request.adPosId
        )
        val logMessage = "------ $type: ${request.adPosId} preloading done ${request.adScene} -------"
        Log.i("AppAd", logMessage)
        Analytics.logEvent(
            "df_requ_suc",
            mapOf(
                "df_type" to type.sceneName,
                "df_id" to request.adPosId,
                "mediation_type" to "TradPlus"
            )
        )
        // A successful load hands the wrapper to the cache.
        manager.cache.onPreloadResult(request, wrapper)
    }

    override fun onAdFailed(error: TPAdError?) {
        val type = request.adType
        val logMessage =
            "------ $type: ${request.adPosId} preloading failed ${request.adScene} ${error?.errorMsg} -------"
        Log.i("AppAd", logMessage)
        AdStatsReporter.reportAdRequestFailure(
            type,
            request.adPosId,
            request,
            error?.errorMsg,
            manager.platform
        )
        // A failed load reaches the cache through the same call, with null in place of a wrapper.
        manager.cache.onPreloadResult(request, null)
    }

    override fun onAdImpression(adInfo: TPAdInfo?) {
        // Callbacks that arrive while no ad is current are ignored.
        val currentAd = manager.currentAd ?: return
        val type = currentAd.adType
        val adPos = manager.currentAd!!.posId
        val adScene = manager.currentAd!!.adScene
        val cachedAd = manager.cache.getLoadedAd(type)
        if (cachedAd != null) {
            // A missing source name is stored as an empty string.
            cachedAd.sourceName = adInfo?.adSourceName ?: ""
        }
        for (listener in AppAdManager.adListeners) {
            listener.onAdImpression(manager.currentAd!!)
        }
        AdStatsReporter.reportAdScene(type, adPos, adScene, manager.platform)
        // Revenue is tracked only when the SDK supplies ad info.
        if (adInfo != null) {
            Analytics.trackAdRevenue(
                adInfo.ecpm,
                adInfo.adSourceName,
                adInfo.tpAdUnitId,
                manager.platform,
                adScene,
                manager.extras
            )
            val tracker = AppContextHolder.adRevenueTracker()
            tracker.track(
                adInfo.adSourceName,
                adInfo.ecpm,
                adInfo.format,
                adInfo.tpAdUnitId,
                manager.platform
            )
        }
    }

    override fun onAdClicked(adInfo: TPAdInfo?) {
        val currentAd = manager.currentAd ?: return
        val type = currentAd.adType
        val adPos = manager.currentAd!!.posId
        val cachedAds = manager.cache.loadedAds[type] ?: emptyList()
        // The ad must be at the current position, be this listener's interstitial, and still be
        // loaded.
        val wrapper = cachedAds.find { ad ->
            ad.posId == adPos && ad.tradPlusAd == platformAd && ad.isLoaded
        }
        // With no matching wrapper, no listener hears about the click.
        if (wrapper != null) {
            for (listener in AppAdManager.adListeners) {
                listener.onAdClicked(wrapper)
            }
        }
    }

    override fun onAdClosed(adInfo: TPAdInfo?) {
        val currentAd = manager.currentAd ?: return
        val type = currentAd.adType
        val adPos = manager.currentAd!!.posId
        val adScene = manager.currentAd!!.adScene
        val dataWrapper = manager.cache
        val ads = dataWrapper.loadedAds[type]
        val wrapper = ads?.find { ad ->
            ad.posId == adPos && ad.tradPlusAd == platformAd && ad.isLoaded
        }
        if (wrapper != null) {
            for (listener in AppAdManager.adListeners) {
                listener.onAdClosed(wrapper)
            }
        }
        // Listeners are told first. Then the current ad is marked consumed and cleared, and
        // invalid ads for the type are removed. The cast throws if the current ad is not a
        // RewardAdWrapper.
        val closedWrapper = manager.currentAd
        (closedWrapper as RewardAdWrapper).consumed = true
        manager.currentAd = null
        dataWrapper.removeInvalidAds(type)
        // After a close, only the interstitial and reward types preload a replacement for the same
        // scene.
        if (type == AdType.INSERT || type == AdType.REWARD) {
            AppAdManager.preloadAd(activity, adScene, null, 12)
        }
    }

    override fun onAdVideoStart(adInfo: TPAdInfo?) {
    }

    override fun onAdVideoError(adInfo: TPAdInfo?, error: TPAdError?) {
        val currentAd = manager.currentAd ?: return
        val type = currentAd.adType
        val adPos = manager.currentAd!!.posId
        val adScene = manager.currentAd!!.adScene
        val cachedAds = manager.cache.loadedAds[type] ?: emptyList()
        val matchedAds = cachedAds.filter { ad ->
            ad.posId == adPos && ad.tradPlusAd == platformAd && ad.isLoaded
        }
        if (matchedAds.isNotEmpty()) {
            for (listener in AppAdManager.adListeners) {
                // Only the first matching wrapper is reported to listeners.
                listener.onAdVideoError(matchedAds[0])
            }
        }
        AdStatsReporter.reportAdFailure(
            type,
            adPos,
            adScene,
            "4: ${error?.errorMsg}",
            manager.platform
        )
    }

    override fun onAdVideoEnd(adInfo: TPAdInfo?) {
    }
}
