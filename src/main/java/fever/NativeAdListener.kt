package fever

import android.view.ViewGroup

/**
 * The ad listeners of the app's screens, by kind: 0 renders the native card of a NativeAdFragment
 * once the native ad is shown, 1 unlocks through an UnlockDialogFragment when the reward is
 * granted, 3 leaves the play page once its home-return interstitial closes.
 */
open class NativeAdListener(val owner: Any, val kind: Int) : AppAdListener() {

    override fun onAdShowTriggered(ad: AdInstance) {
        if (kind != 0 || ad !is NativeAdWrapper) return
        val fragment = owner as NativeAdFragment
        // A card that already shows an ad keeps it.
        val container = fragment.view as ViewGroup? ?: return
        if (fragment.nativeAd != null) return
        fragment.nativeAd = ad
        ad.adInstance.setAdListener(TpNativeAdListener(ad.adPlatform, ad, fragment))
        ad.adInstance.showAd(container, fragment.adContainerId)
    }

    override fun onAdClosed(ad: AdInstance) {
        if (kind == 3) {
            BaseActivity.closeInterstitialOnReturn(owner as BaseActivity<*>, ad, "ad closed")
        }
    }

    override fun onRewardGranted() {
        if (kind == 1) {
            val dialog = owner as UnlockDialogFragment
            dialog.unlocked = true
            dialog.dismissAllowingStateLoss()
        }
    }
}

/** The listener kind that a BaseActivity registers for its home-return interstitial. */
class NativeAdListener2(activity: BaseActivity<*>, kind: Int) : NativeAdListener(activity, kind)
