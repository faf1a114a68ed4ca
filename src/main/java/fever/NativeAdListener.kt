/*
 * Sends ad callbacks to the screen that owns the listener, by kind: a native ad is shown for a
 * fragment, and an unlock is made for a dialog; any other kind ignores both callbacks.
 */
package fever

import android.view.ViewGroup

/**
 * The ad listeners of the app's screens, by kind: 0 renders the native card of a NativeAdFragment
 * once the native ad is shown, 1 unlocks through an UnlockDialogFragment when the reward is
 * granted (kind 3 is NativeAdListener2).
 */
class NativeAdListener(val owner: Any, val kind: Int) : AppAdListener() {

    override fun onAdShowTriggered(ad: AdInstance) {
        // Only kind 0 with a native ad goes on; any other kind or ad type returns at once.
        if (kind != 0 || ad !is NativeAdWrapper) return
        val fragment = owner as NativeAdFragment
        // A card that already shows an ad keeps it.
        val container = fragment.view as ViewGroup? ?: return
        if (fragment.nativeAd != null) return
        fragment.nativeAd = ad
        ad.adInstance.setAdListener(TpNativeAdListener(ad.adPlatform, ad, fragment))
        // The ad is stored before it is shown, so a second trigger for the same fragment returns
        // early at the nativeAd check.
        ad.adInstance.showAd(container, fragment.adContainerId)
    }

    override fun onRewardGranted() {
        if (kind == 1) {
            val dialog = owner as UnlockDialogFragment
            // unlocked is set before the dialog closes, and dismissAllowingStateLoss also works
            // after the state has been saved.
            dialog.unlocked = true
            dialog.dismissAllowingStateLoss()
        }
    }
}
