/*
 * Overrides only the click callback; each native click replaces the ad kept before it, and clicks
 * on other formats are ignored.
 */
package fever

import com.ixtedex.shorttv.series.DramaApp

/**
 * The app-wide ad listener: a native ad's click is kept in DramaApp.clickedNativeAd, so the return from
 * the ad is not sent back through the opening page (AppLifecycleTracker).
 */
class AdEventListener : AppAdListener() {
    override fun onAdClicked(ad: AdInstance) {
        if (ad.adType == AdType.NATIVE) DramaApp.clickedNativeAd = ad
    }
}
