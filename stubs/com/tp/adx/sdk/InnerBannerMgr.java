package com.tp.adx.sdk;

import android.view.View;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): the ADX banner's container and its content view. */
public class InnerBannerMgr {
    public View h;
    public View i;
}
