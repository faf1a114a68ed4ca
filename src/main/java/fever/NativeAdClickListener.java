/*
 * Handles the click callbacks of a native ad. clickStart reports a click event with the ad's
 * context, campaign, ad id and source id, then raises a one-element flag. clickEnd lowers the
 * flag. downloadApp passes its string to a DownloadAppTask that runs on the UI thread.
 */
package fever;

import com.tradplus.ads.common.TaskUtils;
import com.tradplus.ads.pushcenter.event.EventSendMessageUtil;
import com.tradplus.crosspro.manager.CPClickController;
import com.tradplus.crosspro.network.nativead.CPNativeAd;

public final class NativeAdClickListener implements CPClickController.ClickStatusCallback {

    public final CPNativeAd nativeAd;
    /**
     * A one-element array shared with the creator, so flag changes made here are visible to
     * whoever holds the same array.
     */
    public final boolean[] clickedFlag;

    public NativeAdClickListener(CPNativeAd nativeAd, boolean[] clickedFlag) {
        this.nativeAd = nativeAd;
        this.clickedFlag = clickedFlag;
    }

    @Override
    public final void clickEnd() {
        this.clickedFlag[0] = false;
    }

    @Override
    public final void clickStart() {
        EventSendMessageUtil companion = EventSendMessageUtil.getInstance();
        CPNativeAd ad = this.nativeAd;
        companion.sendClickAd(ad.getContext(), ad.campaignId, ad.cpAdResponse.getAd_id(), ad.adSourceId);
        // The flag is raised only after the click event has been sent.
        this.clickedFlag[0] = true;
    }

    @Override
    public final void downloadApp(String str) {
        TaskUtils.runOnUiThread(new DownloadAppTask(3, this, str));
    }
}
