package com.tradplus.ads.base.adapter;

import com.tradplus.ads.base.common.TPError;

/** Stand-in for TradPlus's adapter show listener (no TradPlus SDK here): the calls MaxSplash makes. */
public interface TPShowAdapterListener {
    void onAdShown();

    void onAdClicked();

    void onAdClosed();

    void onAdVideoError(TPError error);
}
