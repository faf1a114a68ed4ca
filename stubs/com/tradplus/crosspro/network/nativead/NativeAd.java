package com.tradplus.crosspro.network.nativead;

import com.tradplus.ads.base.network.response.CPAdResponse;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): a cross-promotion native ad built from a campaign's ad. */
public class NativeAd {
    public final CPAdResponse response;

    public NativeAd(CPAdResponse response) {
        this.response = response;
    }
}
