package fever

import android.app.Activity
import android.util.Log
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.reward.RewardAdListener
import com.tradplus.ads.open.reward.TPReward

/**
 * Receives TradPlus callbacks for one loaded reward ad; every show-time callback acts only while
 * the holder has a current ad, and returns early otherwise.
 */
class TradPlusRewardAdListener(
    val adSpec: AdSlot,
    val adHolder: TradPlusRewardAdSource,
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
        val adPosId = spec.adPosId
        val scene = spec.adScene
        // The same rewardAd is passed twice; later lookups match caches by platformAd() against
        // this listener's rewardAd.
        val cache = TradPlusRewardAdCache(adPlatform, scene, adType, platformAdCache, platformAdCache, adPosId)
        val logString =
            "------ $adType: $adPosId $adScene preloading done -------"
        Log.i("AppAd", logString)
        EventTracker.logEvent(
            "df_requ_suc",
            mapOf(
                "df_type" to adType.sceneName,
                "df_id" to adPosId,
                "mediation_type" to "TradPlus"
            )
        )
        // Hands the finished load to the cache store; this success path passes the new cache.
        holder.cacheStore.onAdLoadFinished(spec, cache)
    }

    override fun onAdFailed(tpAdError: TPAdError?) {
        val spec = adSpec
        val adType = spec.adType
        val adPosId = spec.adPosId
        val logString = "------ $adType: $adPosId " +
            "preloading failed $adScene ${tpAdError?.errorMsg} -------"
        Log.i("AppAd", logString)
        val errorMessage = tpAdError?.errorMsg
        val holder = adHolder
        val platform = holder.adPlatform
        AdErrorReporter.reportLoadFailure(adType, adPosId, spec, errorMessage, platform)
        // A failed load is still reported as finished, with a null cache, so the store is not left
        // waiting on this request.
        holder.cacheStore.onAdLoadFinished(spec, null)
    }

    override fun onAdClicked(tpAdInfo: TPAdInfo?) {
        val holder = adHolder
        // Clicks that arrive when nothing is being shown are dropped.
        val adData = holder.currentAd ?: return
        val adType = adData.adType()
        val adId = holder.currentAd!!.adPosId()
        val cacheList = holder.cacheStore.cachesByType[adType]
        val cache =
            cacheList?.find { it.adPosId() == adId && it.platformAd() == rewardAd && it.isReady() }
        if (cache != null) {
            for (listener in AdManager.listeners) {
                listener.onAdClicked(cache)
            }
        }
    }

    override fun onAdImpression(tpAdInfo: TPAdInfo?) {
        val holder = adHolder
        val adData = holder.currentAd ?: return
        val adPosId = adData.adScene()
        // Revenue needs ecpm and source name from tpAdInfo, so a null info skips both tracking
        // calls.
        if (tpAdInfo == null) return
        EventTracker.logAdImpression(
            tpAdInfo.ecpm,
            tpAdInfo.adSourceName,
            tpAdInfo.tpAdUnitId,
            holder.adPlatform,
            adPosId,
            holder.extras
        )
        getBuss().reportRevenue(
            tpAdInfo.adSourceName,
            tpAdInfo.ecpm,
            tpAdInfo.format,
            tpAdInfo.tpAdUnitId,
            holder.adPlatform
        )
    }

    override fun onAdClosed(tpAdInfo: TPAdInfo?) {
        val holder = adHolder
        val adData = holder.currentAd ?: return
        val adType = adData.adType()
        val adId = holder.currentAd!!.adPosId()
        val adPosId = holder.currentAd!!.adScene()
        val reward = AdType.REWARD
        val impl = holder.cacheStore
        // Closing resets reward status to NONE; an earlier REWARDED state is overwritten here, so
        // readers must consume it before the close callback.
        if (adType == reward) {
            impl.rewardStatus.update(RewardStatus.NONE, adId, adPosId)
        }
        val cacheList = impl.cachesByType[adType]
        val cache =
            cacheList?.find { it.adPosId() == adId && it.platformAd() == rewardAd && it.isReady() }
        if (cache != null) {
            for (listener in AdManager.listeners) {
                listener.onAdClosed(cache)
            }
        }
        // The cast fails if the current ad is not a TradPlusRewardAdCache.
        val closedCache = holder.currentAd as TradPlusRewardAdCache
        // The current ad is cleared before reload so later callbacks for this ad return early.
        holder.currentAd = null
        impl.reload(adType)
        // Only interstitial and reward types trigger a scene preload after the type reload.
        if (adType != AdType.INSERT && adType != AdType.REWARD) return
        AdManager.preload(activity, adPosId)
    }

    override fun onAdReward(tpAdInfo: TPAdInfo?) {
        val holder = adHolder
        val adData = holder.currentAd ?: return
        val adType = adData.adType()
        val adId = holder.currentAd!!.adPosId()
        val adPosId = holder.currentAd!!.adScene()
        val reward = AdType.REWARD
        val impl = holder.cacheStore
        if (adType == reward) {
            impl.rewardStatus.update(RewardStatus.REWARDED, adId, adPosId)
        }
        val cacheList = impl.cachesByType[adType]
        val cache =
            cacheList?.find { it.adPosId() == adId && it.platformAd() == rewardAd && it.isReady() }
        if (cache != null) {
            for (listener in AdManager.listeners) {
                // onRewarded carries no cache; listeners get only the signal, and only when a
                // matching ready cache exists.
                listener.onRewarded()
            }
        }
    }

    override fun onAdVideoStart(tpAdInfo: TPAdInfo?) {
        val holder = adHolder
        val adData = holder.currentAd ?: return
        val adType = adData.adType()
        val adId = holder.currentAd!!.adPosId()
        val adPosId = holder.currentAd!!.adScene()
        val impl = holder.cacheStore
        // Unlike other callbacks, this looks the cache up by type alone, without matching position
        // id or rewardAd.
        val cache = impl.cacheFor(adType)
        // A null source name becomes an empty string.
        cache?.setAdSourceName(tpAdInfo?.adSourceName.orEmpty())
        if (adType == AdType.REWARD) {
            impl.rewardStatus.update(RewardStatus.SHOWING, adId, adPosId)
        }
        for (listener in AdManager.listeners) {
            // onAdShown receives the current ad, not the looked-up cache, so it fires even when no
            // cache matches.
            listener.onAdShown(holder.currentAd!!)
        }
    }

    override fun onAdVideoError(tpAdInfo: TPAdInfo?, tpAdError: TPAdError?) {
        val holder = adHolder
        val adData = holder.currentAd ?: return
        val adType = adData.adType()
        val adId = holder.currentAd!!.adPosId()
        val adPosId = holder.currentAd!!.adScene()
        val cacheList = holder.cacheStore.cachesByType[adType]
        val cache =
            cacheList?.find { it.adPosId() == adId && it.platformAd() == rewardAd && it.isReady() }
        if (cache != null) {
            for (listener in AdManager.listeners) {
                listener.onVideoError(cache)
            }
        }
        val errorMessage = tpAdError?.errorMsg
        // The error text is prefixed with "4: " before reporting.
        val errorLog = "4: $errorMessage"
        AdErrorReporter.reportShowFailure(adType, adId, adPosId, errorLog, holder.adPlatform)
    }

    override fun onAdVideoEnd(tpAdInfo: TPAdInfo?) {}
}
