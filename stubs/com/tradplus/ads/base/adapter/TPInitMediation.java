package com.tradplus.ads.base.adapter;

/** Stand-in for TradPlus's network-init base (no TradPlus SDK here): the callback type an adapter's init reports to. */
public class TPInitMediation {
    public interface InitCallback {
        void onSuccess();

        void onFailed(String code, String message);
    }
}
