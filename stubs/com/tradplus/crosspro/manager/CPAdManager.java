package com.tradplus.crosspro.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tradplus.ads.base.network.response.CPAdResponse;
import com.tradplus.crosspro.network.base.CPError;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): holds cross-promotion campaigns' ads; a load of a known campaign succeeds on the main thread. */
public class CPAdManager {
    public interface LoadListener {
        void onSuccess();

        void onFailed(CPError error);
    }

    private static CPAdManager instance;
    private final Context context;
    private final Map<String, CPAdResponse> configs = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private CPAdManager(Context context) {
        this.context = context;
    }

    public static synchronized CPAdManager getInstance(Context context) {
        if (instance == null) instance = new CPAdManager(context.getApplicationContext());
        return instance;
    }

    public synchronized CPAdResponse getCpAdConfig(String campaignId) {
        CPAdResponse response = configs.get(campaignId);
        if (response == null) {
            response = new CPAdResponse(campaignId, campaignId, Collections.emptyList());
            configs.put(campaignId, response);
        }
        return response;
    }

    public void load(String campaignId, LoadListener listener, String adSourceId) {
        handler.post(listener::onSuccess);
    }

    /** There is no app store here, so nothing is downloaded. */
    public void realStartDownloadApp(String adSourceId, CPAdResponse response, String url) {
    }

    public Context getMContext() {
        return context;
    }
}
