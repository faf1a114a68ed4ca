/*
 * Receives TradPlus callbacks for one reward ad instance and forwards them to the app's ad flow. A
 * load success becomes a VideoAdWrapper handed to the flow handler's onPreloadResult, and a
 * failure hands it null. Show-time callbacks act only while the holder has a pendingAd, and most
 * look up the loaded cache entry matching that ad's posId and this exact rewardAd before notifying
 * AppAdManager listeners. Closing clears pendingAd, so show callbacks arriving after onAdClosed
 * return early.
 */
package fever

import android.app.Activity
import android.util.Log
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.reward.RewardAdListener
import com.tradplus.ads.open.reward.TPReward

/**
 * adSpec describes the requested slot, adHolder owns pendingAd and the flow handler that every
 * callback uses, and rewardAd is the instance matched against cached entries.
 */
class TradPlusRewardAdListener(
    val adSpec: AdLoader,
    val adHolder: TradPlusAdLoader,
    val rewardAd: TPReward,
    val adScene: AdScene,
    val activity: Activity
) : RewardAdListener {

    override fun onAdLoaded(tpAdInfo: TPAdInfo?) {
        val spec = adSpec
        val adType = spec.adType
        val holder = adHolder
        val adPlatform = holder.adPlatform
        val platformAdCache = rewardAd
        val adPosId = spec.posId
        val scene = spec.adScene
        // The same rewardAd fills both ad slots of the wrapper; the scene comes from adSpec, while
        // the log line below uses the constructor's adScene.
        val cache = VideoAdWrapper(adPlatform, scene, adType, platformAdCache, platformAdCache, adPosId)
        val logString =
            "------ $adType: $adPosId $adScene preloading done -------"
        Log.i("AppAd", logString)
        Analytics.postEvent(
            "df_requ_suc",
            mapOf(
                "df_type" to adType.key,
                "df_id" to adPosId,
                "mediation_type" to "TradPlus"
            )
        )
        holder.adFlowHandler.onPreloadResult(spec, cache)
    }

    override fun onAdFailed(tpAdError: TPAdError?) {
        val spec = adSpec
        val adType = spec.adType
        val adPosId = spec.posId
        val logString = "------ $adType: $adPosId " +
            "preloading failed $adScene ${tpAdError?.errorMsg} -------"
        Log.i("AppAd", logString)
        val errorMessage = tpAdError?.errorMsg
        val holder = adHolder
        val platform = holder.adPlatform
        MiscUtils.logPreloadFailed(adType, adPosId, spec, errorMessage, platform)
        // The failure is logged with the platform first, then reported to the flow handler as a
        // null result.
        holder.adFlowHandler.onPreloadResult(spec, null)
    }

    override fun onAdClicked(tpAdInfo: TPAdInfo?) {
        val holder = adHolder
        // Clicks with no pendingAd are ignored; listeners fire only if a loaded entry matches
        // posId and this same rewardAd instance, so clicks from another TPReward never reach them.
        val adData = holder.pendingAd ?: return
        val adType = adData.adType
        val adId = holder.pendingAd!!.posId
        val cacheList = holder.adFlowHandler.loadedAds[adType]
        val cache =
            cacheList?.find { it.posId == adId && it.tradPlusAd == rewardAd && it.isLoaded }
        if (cache != null) {
            for (listener in AppAdManager.adListeners) {
                listener.onAdClicked(cache)
            }
        }
    }

    override fun onAdImpression(tpAdInfo: TPAdInfo?) {
        val holder = adHolder
        val adData = holder.pendingAd ?: return
        val adPosId = adData.adScene
        // Revenue is reported twice, to Analytics and to the revenue reporter, and only when
        // impression info is present; adPosId here holds the pending ad's scene.
        if (tpAdInfo == null) return
        Analytics.trackAdRevenue(
            tpAdInfo.ecpm,
            tpAdInfo.adSourceName,
            tpAdInfo.tpAdUnitId,
            holder.adPlatform,
            adPosId,
            holder.extras
        )
        AppContextHolder.getRevenueReporter().report(
            tpAdInfo.adSourceName,
            tpAdInfo.ecpm,
            tpAdInfo.format,
            tpAdInfo.tpAdUnitId,
            holder.adPlatform
        )
    }

    override fun onAdClosed(tpAdInfo: TPAdInfo?) {
        val holder = adHolder
        val adData = holder.pendingAd ?: return
        val adType = adData.adType
        val adId = holder.pendingAd!!.posId
        val adPosId = holder.pendingAd!!.adScene
        val reward = AdType.REWARD
        val impl = holder.adFlowHandler
        // The reward state resets to NONE on close only for REWARD ads.
        if (adType == reward) {
            impl.videoShowState.onRewardStateChanged(AdEventType.NONE, adId, adPosId)
        }
        val cacheList = impl.loadedAds[adType]
        val cache =
            cacheList?.find { it.posId == adId && it.tradPlusAd == rewardAd && it.isLoaded }
        if (cache != null) {
            for (listener in AppAdManager.adListeners) {
                listener.onAdClosed(cache)
            }
        }
        // The cast fails if the current ad is not a VideoAdWrapper.
        val closedCache = holder.pendingAd as VideoAdWrapper
        // pendingAd is cleared before pruning and preloading, so any callback that arrives after
        // the close returns early.
        holder.pendingAd = null
        impl.removeInvalidAds(adType)
        // Only INSERT and REWARD types preload a replacement, using the pending ad's scene.
        if (adType != AdType.INSERT && adType != AdType.REWARD) return
        AppAdManager.preloadAd(activity, adPosId)
    }

    override fun onAdReward(tpAdInfo: TPAdInfo?) {
        val holder = adHolder
        val adData = holder.pendingAd ?: return
        val adType = adData.adType
        val adId = holder.pendingAd!!.posId
        val adPosId = holder.pendingAd!!.adScene
        val reward = AdType.REWARD
        val impl = holder.adFlowHandler
        // The state moves to REWARDED for any REWARD ad, but listeners hear onRewardGranted only
        // when the matching loaded entry is found.
        if (adType == reward) {
            impl.videoShowState.onRewardStateChanged(AdEventType.REWARDED, adId, adPosId)
        }
        val cacheList = impl.loadedAds[adType]
        val cache =
            cacheList?.find { it.posId == adId && it.tradPlusAd == rewardAd && it.isLoaded }
        if (cache != null) {
            for (listener in AppAdManager.adListeners) {
                listener.onRewardGranted()
            }
        }
    }

    override fun onAdVideoStart(tpAdInfo: TPAdInfo?) {
        val holder = adHolder
        val adData = holder.pendingAd ?: return
        val adType = adData.adType
        val adId = holder.pendingAd!!.posId
        val adPosId = holder.pendingAd!!.adScene
        val impl = holder.adFlowHandler
        // peekAd takes an entry of this type without matching rewardAd; a null source name is
        // stored through orEmpty.
        val cache = impl.peekAd(adType)
        cache?.sourceName = tpAdInfo?.adSourceName.orEmpty()
        if (adType == AdType.REWARD) {
            impl.videoShowState.onRewardStateChanged(AdEventType.SHOWING, adId, adPosId)
        }
        // Unlike the other callbacks, impression listeners receive pendingAd itself, with no cache
        // lookup.
        for (listener in AppAdManager.adListeners) {
            listener.onAdImpression(holder.pendingAd!!)
        }
    }

    override fun onAdVideoError(tpAdInfo: TPAdInfo?, tpAdError: TPAdError?) {
        val holder = adHolder
        val adData = holder.pendingAd ?: return
        val adType = adData.adType
        val adId = holder.pendingAd!!.posId
        val adPosId = holder.pendingAd!!.adScene
        val cacheList = holder.adFlowHandler.loadedAds[adType]
        val cache =
            cacheList?.find { it.posId == adId && it.tradPlusAd == rewardAd && it.isLoaded }
        if (cache != null) {
            for (listener in AppAdManager.adListeners) {
                listener.onAdVideoError(cache)
            }
        }
        val errorMessage = tpAdError?.errorMsg
        val errorLog = "4: $errorMessage"
        // The failure is logged with the scene and platform even when no cached entry matched.
        MiscUtils.logAdSceneFailed(adType, adId, adPosId, errorLog, holder.adPlatform)
    }

    override fun onAdVideoEnd(tpAdInfo: TPAdInfo?) {}
}
