package com.tradplus.ads.open.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.tradplus.ads.base.adapter.TPLoadAdapterListener;
import com.tradplus.ads.base.adapter.TPShowAdapterListener;
import com.tradplus.ads.base.adapter.splash.TPSplashAdapter;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.base.common.TPError;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for TradPlus's splash ad (no ad service here). The default config is a JSON object; when
 * its "adapter" names a custom splash adapter class, the ad loads and shows through that adapter
 * with the config's other string fields as server params. Without one, a load succeeds and a show
 * reports the impression then the close. Callbacks come on the main thread.
 */
public class TPSplash {
    private final Context context;
    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SplashAdListener listener;
    private String defaultConfig = "{}";
    private TPSplashAdapter adapter;

    public TPSplash(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void setAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void setDefaultConfig(String config) {
        this.defaultConfig = config;
    }

    /**
     * The container is never used here, unlike TradPlus's splash, which renders into it; only the
     * adapter, if one is named, can draw anything.
     */
    public void loadAd(ViewGroup container) {
        String adapterClass;
        Map<String, String> serverParams = new HashMap<>();
        try {
            JSONObject config = new JSONObject(defaultConfig);
            adapterClass = config.optString("adapter");
            for (Iterator<String> keys = config.keys(); keys.hasNext(); ) {
                String key = keys.next();
                serverParams.put(key, config.getString(key));
            }
            if (adapterClass.length() > 0) {
                adapter = (TPSplashAdapter) Class.forName(adapterClass).getDeclaredConstructor().newInstance();
            }
        } catch (Exception e) {
            fail(e.toString());
            return;
        }
        if (adapter == null) {
            handler.post(() -> {
                if (listener != null) listener.onAdLoaded(info(), new TPBaseAd());
            });
            return;
        }
        adapter.mLoadAdapterListener = new TPLoadAdapterListener() {
            @Override
            public void loadAdapterLoaded(Object ad) {
                if (listener != null) listener.onAdLoaded(info(), new TPBaseAd());
            }

            @Override
            public void loadAdapterLoadFailed(TPError error) {
                fail(error.getErrorMessage());
            }
        };
        adapter.mShowListener = new TPShowAdapterListener() {
            @Override
            public void onAdShown() {
                if (listener != null) listener.onAdImpression(info());
            }

            @Override
            public void onAdClicked() {
                if (listener != null) listener.onAdClicked(info());
            }

            @Override
            public void onAdClosed() {
                if (listener != null) listener.onAdClosed(info());
            }

            @Override
            public void onAdVideoError(TPError error) {
                onAdClosed();
            }
        };
        adapter.loadCustomAd(context, new HashMap<>(), serverParams);
    }

    /**
     * As in loadAd, the container is ignored, so without an adapter no splash appears in it at
     * all.
     */
    public void showAd(ViewGroup container) {
        if (adapter != null) {
            adapter.showAd();
            return;
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onAdImpression(info());
                listener.onAdClosed(info());
            }
        });
    }

    private TPAdInfo info() {
        return new TPAdInfo(adUnitId, "Splash");
    }

    private void fail(String message) {
        handler.post(() -> {
            if (listener != null) listener.onAdLoadFailed(new TPAdError(message));
        });
    }
}
