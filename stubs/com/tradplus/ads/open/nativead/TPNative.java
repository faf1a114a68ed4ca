package com.tradplus.ads.open.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;

/**
 * Stand-in for TradPlus's native ad (no ad service here): a load succeeds; showAd inflates the
 * given layout into the container and reports the impression. Callbacks come on the main thread.
 */
public class TPNative {
    private final Context context;
    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private NativeAdListener listener;

    public TPNative(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            if (listener != null) listener.onAdLoaded(new TPAdInfo(adUnitId, "Native"), new TPBaseAd());
        });
    }

    /**
     * The layout is inflated as it stands, with no ad title, image or other assets bound into its
     * views as TradPlus's native ad does.
     */
    public void showAd(ViewGroup container, int layoutId) {
        container.removeAllViews();
        LayoutInflater.from(context).inflate(layoutId, container, true);
        handler.post(() -> {
            if (listener != null) listener.onAdImpression(new TPAdInfo(adUnitId, "Native"));
        });
    }

    public void onDestroy() {
        listener = null;
    }
}
