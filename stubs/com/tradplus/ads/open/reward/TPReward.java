package com.tradplus.ads.open.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tradplus.ads.base.bean.TPAdInfo;

/**
 * Stand-in for TradPlus's rewarded video (no ad service here): a load succeeds; a show plays the
 * video through, grants the reward and closes. Callbacks come on the main thread.
 */
public class TPReward {
    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardAdListener listener;

    public TPReward(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(RewardAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            if (listener != null) listener.onAdLoaded(info());
        });
    }

    /**
     * The activity and scene id are ignored and no video is played or shown, unlike TradPlus's
     * rewarded ad; the reward is granted without the user watching anything.
     */
    public void showAd(Activity activity, String sceneId) {
        handler.post(() -> {
            if (listener == null) return;
            listener.onAdImpression(info());
            listener.onAdVideoStart(info());
            listener.onAdVideoEnd(info());
            listener.onAdReward(info());
            listener.onAdClosed(info());
        });
    }

    private TPAdInfo info() {
        return new TPAdInfo(adUnitId, "RewardedVideo");
    }
}
