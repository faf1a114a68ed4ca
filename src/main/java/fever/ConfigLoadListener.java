/*
 * Handles the outcome of fetching the ad configuration for one CPNativeAd. On error it sends
 * start, network-start and load-end events and tells the ad's listener that loading failed. On
 * success it reads the stored config for the campaign, records the ad id, checks the native
 * assets, and then either reports a failure or starts the ad load with a CPLoadCallback. Both
 * paths read and write fields of the CPNativeAd passed to the constructor, so they work on that
 * ad's shared state.
 */
package fever;

import com.tradplus.ads.base.common.TPDataManager;
import com.tradplus.ads.base.common.TPError;
import com.tradplus.ads.base.event.TPPushCenter;
import com.tradplus.ads.network.CPErrorUtil;
import com.tradplus.ads.pushcenter.event.EventSendMessageUtil;
import com.tradplus.ads.pushcenter.event.request.EventLoadEndRequest;
import com.tradplus.ads.pushcenter.event.utils.EventPushMessageUtils;
import com.tradplus.ads.pushcenter.utils.RequestUtils;
import com.tradplus.crosspro.manager.CPAdConfigController;
import com.tradplus.crosspro.manager.CPAdManager;
import com.tradplus.crosspro.network.nativead.CPNativeAd;
import com.tradplus.crosspro.network.nativead.NativeAd;

public final class ConfigLoadListener implements CPAdConfigController.OnConfigListener {
    public final CPNativeAd nativeAd;

    public ConfigLoadListener(CPNativeAd cPNativeAd) {
        this.nativeAd = cPNativeAd;
    }

    @Override // com.tradplus.crosspro.manager.CPAdConfigController.OnConfigListener
    public final void onError(int i, String str) {
        // When no listener is attached, nothing is reported at all, not even the events.
        if (this.nativeAd.cpNativeAdListener != null) {
            EventSendMessageUtil.getInstance().sendOpenAPIStart(this.nativeAd.getContext(), "", this.nativeAd.adSourceId, "");
            EventSendMessageUtil.getInstance().sendLoadAdNetworkStart(this.nativeAd.getContext(), this.nativeAd.campaignId, this.nativeAd.adSourceId);
            EventLoadEndRequest eventLoadEndRequest = new EventLoadEndRequest(this.nativeAd.getContext(), EventPushMessageUtils.EventPushStats.EV_LOAD_AD_END.getValue());
            eventLoadEndRequest.setCampaign_id(this.nativeAd.campaignId);
            eventLoadEndRequest.setAsu_id(this.nativeAd.adSourceId);
            // TPError.parseErrorCode converts the raw int code for the event. The listener instead
            // gets CPErrorUtil's error, built from both the code and the message.
            eventLoadEndRequest.setError_code(TPError.parseErrorCode(i));
            // Load time is the runtime counted from this request's own creation time. It is
            // appended to an empty string to turn it into text.
            eventLoadEndRequest.setLoad_time(RequestUtils.getInstance().countRuntime(eventLoadEndRequest.getCreateTime()) + "");
            TPPushCenter.getInstance().saveCrossEvent(eventLoadEndRequest);
            this.nativeAd.cpNativeAdListener.onAdLoadFailed(CPErrorUtil.getErrorCode(i, str));
        }
    }

    @Override // com.tradplus.crosspro.manager.CPAdConfigController.OnConfigListener
    public final void onSuccess(String str) {
        CPNativeAd cPNativeAd = this.nativeAd;
        cPNativeAd.cpAdResponse = CPAdManager.getInstance(cPNativeAd.getContext()).getCpAdConfig(this.nativeAd.campaignId);
        // cpAdResponse must be non-null here, because this line dereferences it right after the
        // lookup. The str argument of onSuccess is not read.
        this.nativeAd.mAdId = this.nativeAd.cpAdResponse.getAd_id();
        TPDataManager.getInstance().putIds(this.nativeAd.adSourceId);
        EventSendMessageUtil.getInstance().sendLoadAdNetworkStart(this.nativeAd.getContext(), this.nativeAd.campaignId, this.nativeAd.adSourceId);
        // A null result from checkCPAdNativeAd ends the load as a failure with a fixed error
        // message, and no ad load is started.
        NativeAd checkCPAdNativeAd = this.nativeAd.checkCPAdNativeAd(this.nativeAd.cpAdResponse);
        if (checkCPAdNativeAd == null) {
            // Unlike onError, this load-end event is saved even when no listener is attached. Only
            // the listener callback depends on a listener being set.
            EventLoadEndRequest eventLoadEndRequest = new EventLoadEndRequest(this.nativeAd.getContext(), EventPushMessageUtils.EventPushStats.EV_LOAD_AD_END.getValue());
            eventLoadEndRequest.setCampaign_id(this.nativeAd.campaignId);
            eventLoadEndRequest.setAsu_id(this.nativeAd.adSourceId);
            eventLoadEndRequest.setError_code("必传素材为空");
            eventLoadEndRequest.setLoad_time(RequestUtils.getInstance().countRuntime(eventLoadEndRequest.getCreateTime()) + "");
            TPPushCenter.getInstance().saveCrossEvent(eventLoadEndRequest);
            if (this.nativeAd.cpNativeAdListener != null) {
                this.nativeAd.cpNativeAdListener.onAdLoadFailed(new TPError("必传素材为空"));
                return;
            }
            return;
        }
        // The callback receives this listener, and through it the CPNativeAd, together with the
        // checked NativeAd. The next stage therefore sees both the ad and its assets.
        CPAdManager.getInstance(this.nativeAd.getContext()).load(this.nativeAd.campaignId, new CPLoadCallback(this, checkCPAdNativeAd), this.nativeAd.adSourceId);
    }
}
