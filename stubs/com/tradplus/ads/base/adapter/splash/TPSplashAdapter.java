package com.tradplus.ads.base.adapter.splash;

import com.tradplus.ads.base.adapter.TPBaseAdapter;

/** Stand-in for TradPlus's splash adapter base (no TradPlus SDK here). */
public abstract class TPSplashAdapter extends TPBaseAdapter {
}
