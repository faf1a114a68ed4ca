/*
 * Each method only writes a debug log under TPEvent; pushTrackToServer dereferences request and
 * trackUrls, so neither may be null.
 */
package com.tradplus.ads.pushcenter.event;

import android.content.Context;
import android.util.Log;

import com.tradplus.ads.pushcenter.event.request.EventShowEndRequest;

import java.util.List;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): sends SDK events to TradPlus's event server; there is none here, so each is logged locally. */
public class EventSendMessageUtil {
    private static final EventSendMessageUtil INSTANCE = new EventSendMessageUtil();
    private static final String TAG = "TPEvent";

    public static EventSendMessageUtil getInstance() {
        return INSTANCE;
    }

    public void sendDownloadApkConfirm(Context context, String campaignId, String adId, String choice, String adSourceId) {
        Log.d(TAG, "download apk confirm " + choice + " " + campaignId);
    }

    public void sendOpenAPIStart(Context context, String requestId, String adSourceId, String extra) {
        Log.d(TAG, "open api start " + adSourceId);
    }

    public void sendLoadAdNetworkStart(Context context, String campaignId, String adSourceId) {
        Log.d(TAG, "load start " + campaignId);
    }

    public void sendClickAd(Context context, String campaignId, String adId, String adSourceId) {
        Log.d(TAG, "click " + campaignId);
    }

    public void pushTrackToServer(Context context, List<String> trackUrls, EventShowEndRequest request) {
        Log.d(TAG, "track " + request.getEvent_id() + " " + trackUrls.size() + " urls");
    }
}
