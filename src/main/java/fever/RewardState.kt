/*
 * A ViewModel with no state of its own. Each read of rewardAd asks the TradPlus loader again for
 * the reward scene's ad, so isLoaded reflects the cache at that moment. get returns the instance
 * scoped to the activity.
 */
package fever

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Whether a rewarded ad is loaded and ready to show, read from the TradPlus cache. */
class RewardState : ViewModel() {
    val rewardAd: AdInstance?
        get() = AppAdManager.getPlatformLoader(AdPlatform.TRAD_PLUS)
            .findAd(AdScene.SCENE_REWARD, AppAdManager.getSceneAdPositionId(AdScene.SCENE_REWARD))

    val isLoaded: Boolean
        get() = rewardAd != null

    companion object {
        @JvmStatic
        fun get(activity: ComponentActivity): RewardState = ViewModelProvider(activity)[RewardState::class.java]
    }
}
