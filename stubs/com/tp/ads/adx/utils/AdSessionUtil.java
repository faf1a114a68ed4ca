package com.tp.ads.adx.utils;

import android.content.Context;

import com.iab.omid.library.tradplus.adsession.AdSession;
import com.iab.omid.library.tradplus.adsession.CreativeType;

import java.net.URL;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): opens a measurement session for a native ad; there is no measurement service here, so none opens. */
public class AdSessionUtil {
    public static AdSession getNativeAdSession(Context context, URL verificationUrl, String verificationParameters,
            String vendorKey, String customReference, CreativeType creativeType) {
        return null;
    }
}
