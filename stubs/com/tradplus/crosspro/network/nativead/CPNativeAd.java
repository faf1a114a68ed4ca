package com.tradplus.crosspro.network.nativead;

import android.content.Context;

import com.tradplus.ads.base.common.TPError;
import com.tradplus.ads.base.network.response.CPAdResponse;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): a cross-promotion native ad load: its ids, the campaign's ad and the listener told of the outcome. */
public class CPNativeAd {
    public interface CPNativeAdListener {
        void onAdLoaded(NativeAd nativeAd);

        void onAdLoadFailed(TPError error);
    }

    private final Context context;
    public final String campaignId;
    public final String adSourceId;
    public CPNativeAdListener cpNativeAdListener;
    public CPAdResponse cpAdResponse;
    public String mAdId;

    public CPNativeAd(Context context, String campaignId, String adSourceId) {
        this.context = context;
        this.campaignId = campaignId;
        this.adSourceId = adSourceId;
    }

    public Context getContext() {
        return context;
    }

    /** The native ad, or null when the campaign's ad is missing. */
    public NativeAd checkCPAdNativeAd(CPAdResponse response) {
        return response == null ? null : new NativeAd(response);
    }
}
