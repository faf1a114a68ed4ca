package com.tp.adx.sdk;

import com.iab.omid.library.tradplus.adsession.AdEvents;
import com.iab.omid.library.tradplus.adsession.AdSession;
import com.iab.omid.library.tradplus.adsession.media.MediaEvents;
import com.tp.adx.open.TPInnerMediaView;
import com.tp.adx.sdk.bean.TPNativeInfo;
import com.tp.adx.sdk.bean.TPPayloadInfo;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): the native ad manager's state that fever.AdSessionSetupTask fills: payload, native info, session, events, media view. */
public class InnerNativeMgr {
    public TPPayloadInfo o;
    public TPNativeInfo p;
    public AdSession i;
    public AdEvents j;
    public MediaEvents k;
    public TPInnerMediaView r;
}
