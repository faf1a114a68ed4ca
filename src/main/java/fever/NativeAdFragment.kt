/*
 * Hosts the home native ad. loadAd registers adListener before asking AppAdManager for
 * SCENE_HOME_NATIVE, so the listener is in place for that request's result. onDestroy destroys any
 * held nativeAd, unregisters the listener and clears DramaApp.clickedNativeAd.
 */
package fever

import android.view.View
import androidx.viewbinding.ViewBinding
import com.ixtedex.shorttv.series.R
import com.ixtedex.shorttv.series.DramaApp

class NativeAdFragment : BaseAdFragment(R.layout.ad_fragment_home) {

    var nativeAd: AdInstance? = null

    override val adContainerId = 2131558686

    /**
     * Kept in one field so that onDestroy removes the same instance loadAd added.
     */
    val adListener = NativeAdListener(this, 0)

    override fun createBinding(view: View): ViewBinding {
        return NativeAdBinding.bind(view)
    }

    override fun loadAd() {
        AppAdManager.log("------- ${AdPlatform.TRAD_PLUS} NATIVE AD Fragment init -------")
        //注册监听
        AppAdManager.addAdListener(adListener)
        //请求广告
        AppAdManager.showAd(requireActivity(), AdScene.SCENE_HOME_NATIVE)

    }

    override fun onDestroy() {
        super.onDestroy()
        nativeAd?.destroy()
        AppAdManager.removeAdListener(adListener)
        DramaApp.clickedNativeAd = null
    }
}
