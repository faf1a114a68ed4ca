package com.tradplus.ads.base.adapter;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for TradPlus's custom-adapter base (no TradPlus SDK here): the listeners TradPlus hands an
 * adapter, the loaded network object and the members an adapter overrides.
 */
public abstract class TPBaseAdapter {
    /** An ad older than this is no longer shown. */
    public static final long AD_EXPIRE_MILLIS = 60 * 60 * 1000L;

    public TPLoadAdapterListener mLoadAdapterListener;
    public TPShowAdapterListener mShowListener;
    private Object networkObjectAd;
    private long loadedAt;

    public interface OnC2STokenListener {
        void onC2SBiddingResult(Map<String, Object> result);

        void onC2SBiddingFailed(String code, String message);
    }

    public void setNetworkObjectAd(Object ad) {
        this.networkObjectAd = ad;
        this.loadedAt = System.currentTimeMillis();
    }

    public Object getNetworkObjectAd() {
        return networkObjectAd;
    }

    public boolean isAdsTimeOut() {
        return networkObjectAd != null && System.currentTimeMillis() - loadedAt > AD_EXPIRE_MILLIS;
    }

    public abstract void loadCustomAd(Context context, Map<String, Object> localParams, Map<String, String> serverParams);

    public abstract void showAd();

    public abstract boolean isReady();

    public abstract void clean();

    public abstract String getNetworkName();

    public abstract String getNetworkVersion();

    public void getC2SBidding(Context context, Map<String, Object> localParams, Map<String, String> serverParams,
            OnC2STokenListener listener) {
    }
}
