package com.tradplus.ads.open.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tradplus.ads.base.bean.TPAdInfo;

/**
 * Stand-in for TradPlus's interstitial (no ad service here): a load succeeds; a show reports the
 * impression then the close. Callbacks come on the main thread.
 */
public class TPInterstitial {
    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;

    public TPInterstitial(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            if (listener != null) listener.onAdLoaded(info());
        });
    }

    /**
     * The activity and scene id are ignored and nothing is drawn, unlike TradPlus's interstitial,
     * which displays the ad full screen over the activity.
     */
    public void showAd(Activity activity, String sceneId) {
        handler.post(() -> {
            if (listener == null) return;
            listener.onAdImpression(info());
            listener.onAdClosed(info());
        });
    }

    private TPAdInfo info() {
        return new TPAdInfo(adUnitId, "Interstitial");
    }
}
