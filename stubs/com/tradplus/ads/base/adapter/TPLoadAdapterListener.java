package com.tradplus.ads.base.adapter;

import com.tradplus.ads.base.common.TPError;

/** Stand-in for TradPlus's adapter load listener (no TradPlus SDK here): the calls MaxSplash makes. */
public interface TPLoadAdapterListener {
    void loadAdapterLoaded(Object ad);

    void loadAdapterLoadFailed(TPError error);
}
