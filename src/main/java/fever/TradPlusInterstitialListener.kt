/*
 * Handles callbacks for one TradPlus interstitial. A load wraps the ad in a RewardAdWrapper and
 * passes it to manager.adFlowHandler.onPreloadResult, and a failed load passes null to the same
 * call. The impression, click, close and video-error callbacks treat manager.pendingAd as the ad
 * on screen and return early when it is null. Click, close and video-error notify AppAdManager
 * listeners only when a loaded entry in adFlowHandler.loadedAds matches that position and this
 * listener's TPInterstitial. A close consumes the pending ad and clears it, and may preload a
 * replacement.
 */
package fever

import android.app.Activity
import android.util.Log
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.interstitial.InterstitialAdListener
import com.tradplus.ads.open.interstitial.TPInterstitial

class TradPlusInterstitialListener(
    private val request: AdLoader,
    private val manager: TradPlusAdLoader,
    private val platformAd: TPInterstitial,
    private val adResult: TPInterstitial,
    private val activity: Activity
) : InterstitialAdListener {

    override fun onAdLoaded(adInfo: TPAdInfo?) {
        val type = request.adType
        // The wrapper keeps both interstitial references together with the request's scene, type
        // and position.
        val wrapper = RewardAdWrapper(
            manager.adPlatform,
            request.adScene,
            type,
            platformAd,
            adResult,
            request.posId
        )
        val logMessage = "------ $type: ${request.posId} preloading done ${request.adScene} -------"
        Log.i("AppAd", logMessage)
        // The success event tags the request with its type key, position id and "TradPlus" as
        // mediation type.
        Analytics.postEvent(
            "df_requ_suc",
            mapOf(
                "df_type" to type.key,
                "df_id" to request.posId,
                "mediation_type" to "TradPlus"
            )
        )
        manager.adFlowHandler.onPreloadResult(request, wrapper)
    }

    override fun onAdFailed(error: TPAdError?) {
        val type = request.adType
        val logMessage =
            "------ $type: ${request.posId} preloading failed ${request.adScene} ${error?.errorMsg} -------"
        Log.i("AppAd", logMessage)
        MiscUtils.logPreloadFailed(
            type,
            request.posId,
            request,
            error?.errorMsg,
            manager.adPlatform
        )
        // A null wrapper tells the flow handler that this preload produced no ad.
        manager.adFlowHandler.onPreloadResult(request, null)
    }

    override fun onAdImpression(adInfo: TPAdInfo?) {
        val currentAd = manager.pendingAd ?: return
        val type = currentAd.adType
        val adPos = manager.pendingAd!!.posId
        val adScene = manager.pendingAd!!.adScene
        // The source name goes on whichever ad the handler peeks for this type, and is empty when
        // adInfo is null.
        val cachedAd = manager.adFlowHandler.peekAd(type)
        if (cachedAd != null) {
            cachedAd.sourceName = adInfo?.adSourceName ?: ""
        }
        for (listener in AppAdManager.adListeners) {
            listener.onAdImpression(manager.pendingAd!!)
        }
        MiscUtils.logAdSceneEvent(type, adPos, adScene, manager.adPlatform)
        // Revenue is sent both to Analytics and to the revenue reporter, and only when adInfo is
        // present.
        if (adInfo != null) {
            Analytics.trackAdRevenue(
                adInfo.ecpm,
                adInfo.adSourceName,
                adInfo.tpAdUnitId,
                manager.adPlatform,
                adScene,
                manager.extras
            )
            val tracker = AppContextHolder.getRevenueReporter()
            tracker.report(
                adInfo.adSourceName,
                adInfo.ecpm,
                adInfo.format,
                adInfo.tpAdUnitId,
                manager.adPlatform
            )
        }
    }

    override fun onAdClicked(adInfo: TPAdInfo?) {
        val currentAd = manager.pendingAd ?: return
        val type = currentAd.adType
        val adPos = manager.pendingAd!!.posId
        val cachedAds = manager.adFlowHandler.loadedAds[type] ?: emptyList()
        // Matching needs the same position, this exact platformAd instance and a loaded state, so
        // callbacks never reach listeners with another listener's ad.
        val wrapper = cachedAds.find { ad ->
            ad.posId == adPos && ad.tradPlusAd == platformAd && ad.isLoaded
        }
        if (wrapper != null) {
            for (listener in AppAdManager.adListeners) {
                listener.onAdClicked(wrapper)
            }
        }
    }

    override fun onAdClosed(adInfo: TPAdInfo?) {
        val currentAd = manager.pendingAd ?: return
        val type = currentAd.adType
        val adPos = manager.pendingAd!!.posId
        val adScene = manager.pendingAd!!.adScene
        val dataWrapper = manager.adFlowHandler
        val ads = dataWrapper.loadedAds[type]
        // The match is searched before the ad is consumed and invalid ads are removed, so
        // listeners still get the closed wrapper.
        val wrapper = ads?.find { ad ->
            ad.posId == adPos && ad.tradPlusAd == platformAd && ad.isLoaded
        }
        if (wrapper != null) {
            for (listener in AppAdManager.adListeners) {
                listener.onAdClosed(wrapper)
            }
        }
        val closedWrapper = manager.pendingAd
        (closedWrapper as RewardAdWrapper).consumed = true
        // Clearing pendingAd makes later callbacks for this ad return early.
        manager.pendingAd = null
        dataWrapper.removeInvalidAds(type)
        // Only INSERT and REWARD ads trigger a fresh preload for the same scene after closing.
        if (type == AdType.INSERT || type == AdType.REWARD) {
            AppAdManager.preloadAd(activity, adScene, null, 12)
        }
    }

    /**
     * Video start and end need no handling.
     */
    override fun onAdVideoStart(adInfo: TPAdInfo?) {
    }

    override fun onAdVideoError(adInfo: TPAdInfo?, error: TPAdError?) {
        val currentAd = manager.pendingAd ?: return
        val type = currentAd.adType
        val adPos = manager.pendingAd!!.posId
        val adScene = manager.pendingAd!!.adScene
        val cachedAds = manager.adFlowHandler.loadedAds[type] ?: emptyList()
        val matchedAds = cachedAds.filter { ad ->
            ad.posId == adPos && ad.tradPlusAd == platformAd && ad.isLoaded
        }
        if (matchedAds.isNotEmpty()) {
            for (listener in AppAdManager.adListeners) {
                listener.onAdVideoError(matchedAds[0])
            }
        }
        // The reason is prefixed with "4: ". When error is null it reads "4: null".
        MiscUtils.logAdSceneFailed(
            type,
            adPos,
            adScene,
            "4: ${error?.errorMsg}",
            manager.adPlatform
        )
    }

    override fun onAdVideoEnd(adInfo: TPAdInfo?) {
    }
}
